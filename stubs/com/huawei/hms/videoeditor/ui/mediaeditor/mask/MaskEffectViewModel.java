// Stands in for the Huawei Video Editor UI's mask panel view model: it puts the chosen mask on the
// selected asset.
package com.huawei.hms.videoeditor.ui.mediaeditor.mask;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import material.MaterialInfo;

public class MaskEffectViewModel extends ViewModel {

    /** The mask shown as chosen; null for none. */
    public final MutableLiveData<MaterialInfo> o = new MutableLiveData<>();

    /** The mask on the selected asset; null for none. */
    public MaterialInfo i;

    /** Puts the mask on the selected asset; null takes it off. */
    public void j(MaterialInfo mask) {
        i = mask;
    }

    /** Whether the mask is inverted. */
    public final MutableLiveData<Boolean> p = new MutableLiveData<>();
}
