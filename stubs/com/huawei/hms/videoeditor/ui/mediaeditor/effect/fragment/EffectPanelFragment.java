// Stands in for the Huawei Video Editor UI's effect panel: f_3 its view model, l the editor's shared
// state (q asks to close the panel), y and z the effect and item chosen.
package com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment;

import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.viewmodel.EffectPanelViewModel;

public class EffectPanelFragment extends BaseFragment {
    public EffectPanelViewModel f_3;
    public Shared l;
    public Object y;
    public Object z;

    public static class Shared {
        public final MutableLiveData<Boolean> q = new MutableLiveData<>();
    }
}
