// Stands in for the Huawei Video Editor UI's text-editing view model.
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.viewmodel;

import androidx.lifecycle.ViewModel;
import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle;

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
    /** The style being edited (p; h a copy of it, q applies one, m replaces it), its transparency (q; i resets it, j sets it) and the chosen colour rows (C, x), size (s) and spacing (t). */
    public HVEWordStyle p = new HVEWordStyle();
    public int q;
    public int C;
    public int x;
    public int s;
    public int t;
    public HVEWordStyle h() {
        return p;
    }
    public void q(HVEWordStyle style) {
        p = style;
    }
    public void m(HVEWordStyle style) {
        p = style;
    }
    public void i() {
    }
    public void j(int alpha) {
        q = alpha;
    }

    /** Whether the keyboard shows. */
    public final androidx.lifecycle.MutableLiveData<Boolean> A = new androidx.lifecycle.MutableLiveData<>();
}
