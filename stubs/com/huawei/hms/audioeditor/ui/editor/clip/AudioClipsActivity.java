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

    /** The render progress dialog (A0), whether a render is under way (O0) and its loading view (x0). */
    public android.app.Dialog A0;
    public boolean O0;
    public final Loading x0 = new Loading();

    /** The loading view: b() shows it, a() hides it. */
    public static class Loading {
        public boolean shown;

        public void a() {
            shown = false;
        }

        public void b() {
            shown = true;
        }
    }

    /**
     * The editor opens on one audio clip, selected; its panels (the edit menu first) sit in a
     * navigation host below the sound page.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        com.huawei.hms.audioeditor.ui.viewmodel.t_2 editor = new androidx.lifecycle.ViewModelProvider(this,
                new androidx.lifecycle.ViewModelProvider.NewInstanceFactory()).get(com.huawei.hms.audioeditor.ui.viewmodel.t_2.class);
        if (editor.I.c().isEmpty()) {
            com.huawei.hms.audioeditor.sdk.lane.HAELane lane = new com.huawei.hms.audioeditor.sdk.lane.HAELane();
            com.huawei.hms.audioeditor.sdk.asset.a_2 clip = new com.huawei.hms.audioeditor.sdk.asset.a_2();
            lane.e.add(clip);
            editor.I.c().add(lane);
            editor.select(clip);
        }
        FrameLayout panels = new FrameLayout(this);
        panels.setId(View.generateViewId());
        addContentView(panels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        androidx.navigation.fragment.NavHostFragment host = new androidx.navigation.fragment.NavHostFragment();
        getSupportFragmentManager().beginTransaction().add(panels.getId(), host).setPrimaryNavigationFragment(host)
                .commitNow();
        androidx.navigation.NavigatorProvider provider = host.getNavController().getNavigatorProvider();
        androidx.navigation.NavGraph graph = new androidx.navigation.NavGraph(
                provider.getNavigator(androidx.navigation.NavGraphNavigator.class));
        androidx.navigation.fragment.FragmentNavigator pages = provider.getNavigator(
                androidx.navigation.fragment.FragmentNavigator.class);
        graph.addDestination(panel(pages, com.huawei.hms.audioeditor.ui.R.id.audioEditMenuFragment,
                com.huawei.hms.audioeditor.ui.editor.menu.AudioEditMenuFragment.class));
        graph.addDestination(panel(pages, com.huawei.hms.audioeditor.ui.R.id.audioSpaceRenderPanelFragment,
                com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioSpaceRenderPanelFragment.class));
        graph.addDestination(panel(pages, com.huawei.hms.audioeditor.ui.R.id.audioTextToSpeechPanelFragment,
                com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment.class));
        graph.setStartDestination(com.huawei.hms.audioeditor.ui.R.id.audioEditMenuFragment);
        host.getNavController().setGraph(graph);
    }

    private static androidx.navigation.fragment.FragmentNavigator.Destination panel(
            androidx.navigation.fragment.FragmentNavigator pages, int id, Class<? extends Fragment> page) {
        androidx.navigation.fragment.FragmentNavigator.Destination destination = pages.createDestination();
        destination.setId(id);
        destination.setClassName(page.getName());
        return destination;
    }
    /** The export button: enabled while there is something to export. */
    public View w0;

    /** The text-to-speech popup; null until first shown. */
    public popup.TextToAudioPopWindow N0;
    /** The indicator shown while text is turned into speech; null when none. */
    public com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView P0;
    /** The editor's shared view model. */
    public com.huawei.hms.audioeditor.ui.viewmodel.t_2 q0 = new com.huawei.hms.audioeditor.ui.viewmodel.t_2();
    /** The view the popup is shown over. */
    public View M0;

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

    /** Whether playback follows the timeline (H0, also kept by the player r0 as t) and the time to seek to (E0). */
    public boolean H0;
    public long E0;
    public final Player r0 = new Player();
    public static class Player {
        public boolean t;
        /** Seeks to the time; there is no player here. */
        public void G(long time) {
        }
    }

    /** The waveform preview switch. */
    public android.widget.ImageView z0;
}
