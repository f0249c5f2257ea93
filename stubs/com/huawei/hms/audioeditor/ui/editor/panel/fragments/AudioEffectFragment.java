// Stands in for the Huawei Audio Editor UI's sound-effect panel: s the editor view model (its
// selection on an audio lane), v and u the style mode and value chosen; C refreshes the panel.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.sdk.lane.HAELane;
import com.huawei.hms.audioeditor.sdk.lane.a_2;
import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

public class AudioEffectFragment extends BaseFragment {
    public EffectSelection s = new EffectSelection();
    public int v;
    public int u;

    public void C(t_2 viewModel) {
    }

    /** The editor view model, its selected asset's lane as an audio lane. */
    public static class EffectSelection extends t_2 {
        @Override
        public a_2 h() {
            HAELane lane = super.h();
            return lane instanceof a_2 ? (a_2) lane : null;
        }
    }
}
