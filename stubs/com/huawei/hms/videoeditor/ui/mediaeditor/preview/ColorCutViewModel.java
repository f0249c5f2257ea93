// Stands in for the Huawei Video Editor UI's colour cut-out view model (can't be had): h clears the
// picked colour, m whether the picker shows, n the asset the cut-out applies to.
package com.huawei.hms.videoeditor.ui.mediaeditor.preview;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

public class ColorCutViewModel extends ViewModel {
    public final MutableLiveData<Boolean> m = new MutableLiveData<>();
    public final MutableLiveData<HVEAsset> n = new MutableLiveData<>();

    public void h() {
    }
}
