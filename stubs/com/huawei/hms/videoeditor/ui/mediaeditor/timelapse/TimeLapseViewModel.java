// Stands in for the Huawei Video Editor UI's time-lapse panel view model (a screen of the editor
// that can't be had): h closes the panel's preview once a time-lapse task ended; the stand-in panel
// shows none.
package com.huawei.hms.videoeditor.ui.mediaeditor.timelapse;

import androidx.lifecycle.ViewModel;

public class TimeLapseViewModel extends ViewModel {
    public void h() {
    }

    /** The time-lapse mode (the scene kind: 0..3) and the picture it is for. */
    public int l;
    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset q;
}
