// Stands in for the Huawei Audio Editor UI's volume and speed panel: s the speed and t the pitch
// chosen, r the editor view model (its selection on an audio lane); C refreshes the panel from r.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.sdk.lane.HAELane;
import com.huawei.hms.audioeditor.sdk.lane.a_2;
import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

public class AudioVolumeSpeedPanelFragment extends BaseFragment {
    public float s = 1f;
    public float t = 1f;
    public SpeedSelection r = new SpeedSelection();

    public void C(t_2 viewModel) {
    }

    /** The editor view model, its selected asset's lane as an audio lane. */
    public static class SpeedSelection extends t_2 {
        @Override
        public a_2 h() {
            HAELane lane = super.h();
            return lane instanceof a_2 ? (a_2) lane : null;
        }
    }
}
