// Stands in for the Huawei Audio Editor UI's voice-change panel (AudioVoiceChangeFragment): p the
// editor view model, s the chosen speed; C hands the view model back when the panel closes.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

public class AudioVoiceChangeFragment extends BaseFragment {
    public t_2 p;
    public float s = 1.0f;

    public void C(t_2 viewModel) {
    }

    /** The voices' list. */
    public com.huawei.hms.audioeditor.ui.editor.panel.adapter.VoiceChangeAdapter q;
}
