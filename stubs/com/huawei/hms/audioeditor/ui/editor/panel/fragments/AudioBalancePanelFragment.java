// Stands in for the Huawei Audio Editor UI's equalizer panel (AudioBalancePanelFragment): k its view
// model (h the band gains chosen, m the editor view model of the selected asset), l the editor
// view model; C hands the view model back when the panel closes.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.sdk.lane.HAELane;
import com.huawei.hms.audioeditor.sdk.lane.a_2;
import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

import equalizer.AudioConstants;

public class AudioBalancePanelFragment extends BaseFragment {
    public final Balance k = new Balance();
    public t_2 l = new t_2();

    public void C(t_2 viewModel) {
    }

    public static class Balance {
        /** The equalizer preset chosen (-1 none). */
        public int preset = -1;

        public void c(int preset) {
            this.preset = preset;
        }

        public int[] bands = AudioConstants.DEFAULT_BANDS.clone();
        public Selection m = new Selection();

        public int[] h() {
            return bands;
        }
    }

    /** The editor view model whose selected lane is an audio lane. */
    public static class Selection extends t_2 {
        @Override
        public a_2 h() {
            HAELane lane = super.h();
            return lane instanceof a_2 ? (a_2) lane : null;
        }
    }

    /** Applies the chosen preset to the audio; no engine here. */
    public void M() {
    }
}
