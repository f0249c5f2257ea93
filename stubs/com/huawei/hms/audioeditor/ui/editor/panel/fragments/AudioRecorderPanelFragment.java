// Stands in for the Huawei Audio Editor UI's recording panel: q the recording time, r the level
// view (a adds a level, b stops), z the recorded length in seconds.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AudioRecorderPanelFragment extends BaseFragment {
    public TextView q;
    public LevelView r;
    public long z;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        q = new TextView(requireContext());
        r = new LevelView(requireContext());
        root.addView(q);
        root.addView(r, new LinearLayout.LayoutParams(-1, 0, 1f));
        return root;
    }

    /** The recording levels, drawn as they come; b ends the recording's levels. */
    public static class LevelView extends View {
        public final List<Integer> levels = new ArrayList<>();
        public boolean stopped;

        public LevelView(Context context) {
            super(context);
        }

        public void a(int level) {
            levels.add(level);
            invalidate();
        }

        public void b() {
            stopped = true;
            invalidate();
        }
    }

    /** The recorder's state: t whether it records. */
    public final RecorderState v = new RecorderState();

    /** Stops the recording. */
    public void P() {
    }

    public static class RecorderState {
        public final androidx.lifecycle.MutableLiveData<Boolean> t = new androidx.lifecycle.MutableLiveData<>();
    }
}
