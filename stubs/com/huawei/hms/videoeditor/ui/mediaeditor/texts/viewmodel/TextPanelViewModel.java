// Stands in for the Huawei Video Editor UI's text-panel view model.
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.viewmodel;

import androidx.lifecycle.ViewModel;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

public class TextPanelViewModel extends ViewModel {

    protected HVEAsset asset;

    /** The selected text asset, or null. */
    public HVEAsset i() {
        return asset;
    }

    /** Clears the selection. */
    public void h() {
        asset = null;
    }
}
