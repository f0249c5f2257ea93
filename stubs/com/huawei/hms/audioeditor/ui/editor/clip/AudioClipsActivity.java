// Stands in for the Huawei Audio Editor UI's editor screen (the audio clips editor, which can't be
// had): a plain screen whose sound page hosts the editor's sound material search panel.
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment;

public class AudioClipsActivity extends FragmentActivity {

    /** Whether the edit has something to export. */
    public boolean L0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        setContentView(content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(content.getId(), new SoundPage()).commit();
        }
    }

    /** The editor's sound page: the material search panel sits on it. */
    public static class SoundPage extends Fragment {
        private int containerId;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            containerId = View.generateViewId();
            layout.setId(containerId);
            return layout;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (savedInstanceState == null) {
                getChildFragmentManager().beginTransaction().add(containerId, new AudioMaterialSearchPanelFragment())
                        .commit();
            }
        }
    }

    /** The timeline's play time (m) and the selected span's start (n). */
    public static class Times {
        public final androidx.lifecycle.MutableLiveData<Long> m = new androidx.lifecycle.MutableLiveData<>();
        public final androidx.lifecycle.MutableLiveData<Long> n = new androidx.lifecycle.MutableLiveData<>();
    }

    public final Times p0 = new Times();

    /** A span of the timeline. */
    public static class Span {
        public Long c;
    }

    /** The selected span; null for none. */
    public Span u0;
    /** The export button: enabled while there is something to export. */
    public View w0;
}
