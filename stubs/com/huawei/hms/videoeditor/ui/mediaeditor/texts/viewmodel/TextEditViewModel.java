// Stands in for the Huawei Video Editor UI's text-editing view model.
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.viewmodel;

import androidx.lifecycle.ViewModel;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

public class TextEditViewModel extends ViewModel {

    /** Set when the text is being added rather than edited. */
    public boolean X;

    protected HVEAsset asset;

    protected String text = "";

    /** The text asset being edited, or null. */
    public HVEAsset r() {
        return asset;
    }

    public void L(String text) {
        this.text = text;
    }

    /** Closes the text editor; there is nothing open here. */
    public void Q() {
    }
}
