// Stands in for the Huawei video editor UI's view model of the online masks
// (MaskEffectOnlineViewModel): e loads the masks of a column page.
package com.huawei.hms.videoeditor.ui.mediaeditor.preview;

import androidx.lifecycle.ViewModel;

public class MaskEffectOnlineViewModel extends ViewModel {
    public void e(Object column, int page) {
    }
}
