// Stands in for the Huawei Audio Editor UI's noise-reduction panel.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.widget.CheckBox;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.viewmodel.AudioReduceNoiseViewModel;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

public class AudioReduceNoisePanelFragment extends BaseFragment {

    /** "Apply to all" check box. */
    public CheckBox l;

    public AudioReduceNoiseViewModel q;

    public t_2 r;

    public boolean t;

    /** Resets the panel's preview state; there is no preview here. */
    public void C(t_2 viewModel) {
    }

    /** The noise classes' list (i the classes). */
    public final ClassAdapter s = new ClassAdapter();

    public static class ClassAdapter extends com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter {
        public java.util.List<Object> i;
    }
}
