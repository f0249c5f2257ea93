// Stands in for the Huawei Video Editor UI's exclusive-filter view model.
package com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.viewmodel;

import androidx.lifecycle.ViewModel;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

public class ExclusiveFilterViewModel extends ViewModel {

    protected HVEEffect selectedEffect;

    /** The filter effect of the selected asset, or null. */
    public HVEEffect t() {
        return selectedEffect;
    }
}
