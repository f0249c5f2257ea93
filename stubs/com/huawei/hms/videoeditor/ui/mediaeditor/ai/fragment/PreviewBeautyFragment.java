// Stands in for the Huawei video editor UI's beauty panel under the camera preview
// (PreviewBeautyFragment): two tabs (app.ui.listeners.BeautyTabListener shows the sliders e only on
// the first) and the compare button d, whose touches app.ui.listeners.FragmentTouchListener handles
// through the screen's listener r.
package com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import app.ui.listeners.BeautyTabListener;
import app.ui.listeners.FragmentTouchListener;

public class PreviewBeautyFragment extends Fragment {
    /** The camera screen's listener. */
    public interface a_2 {
    }

    public View d;
    public View e;
    public a_2 r;

    /** The beauty values applied to the preview (q.d) and the chosen tab (m.i). */
    public final Beauty q = new Beauty();

    public final Tabs m = new Tabs();

    public static class Beauty {
        public final brarenia.BeautyParams d = new brarenia.BeautyParams();
    }

    public static class Tabs {
        public int i;
    }

    /** Shows the sliders of the tab with the values now in q.d. */
    public void B(int tab) {
        m.i = tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout panel = new LinearLayout(requireContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(requireContext());
        tabs.addTab(tabs.newTab());
        tabs.addTab(tabs.newTab());
        tabs.addOnTabSelectedListener(new BeautyTabListener(this));
        e = new SeekBar(requireContext());
        d = new View(requireContext());
        d.setBackgroundResource(R.drawable.ic_camera_compare_normal);
        d.setOnTouchListener(new FragmentTouchListener(this, 0));
        panel.addView(tabs);
        panel.addView(e);
        panel.addView(d, new LinearLayout.LayoutParams(96, 96));
        return panel;
    }
}
