// Stands in for the Huawei Audio Editor UI's sound-effect panel: the tab bar l (tabs in p) over the
// column lists in the pager m (columns in o); w the empty-state view, n the loading indicator.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import tabs.OnTabSelectedListener;
import tabs.TabItem;

public class SoundEffectPanelFragment extends BaseFragment {
    public TabBar l;
    public ViewPager2 m;
    public LoadingIndicatorView n;
    public final List o = new ArrayList();
    public final List p = new ArrayList();
    public TextView w;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        l = new TabBar(requireContext());
        n = new LoadingIndicatorView(requireContext(), null);
        w = new TextView(requireContext());
        m = new ViewPager2(requireContext());
        m.setId(View.generateViewId());
        root.addView(l);
        root.addView(n);
        root.addView(w);
        root.addView(m, new LinearLayout.LayoutParams(-1, 0, 1f));
        return root;
    }

    /** The tab bar: d sets the tabs, f selects one and tells the listeners. */
    public static class TabBar extends LinearLayout {
        public final List<OnTabSelectedListener> listeners = new ArrayList<>();
        private final List<TabItem> tabs = new ArrayList<>();

        public TabBar(Context context) {
            super(context);
        }

        public void d(List<TabItem> items) {
            removeAllViews();
            tabs.clear();
            tabs.addAll(items);
            for (TabItem item : items) {
                TextView text = new TextView(getContext());
                text.setText(String.valueOf(item.name));
                text.setOnClickListener(v -> f(item));
                addView(text);
            }
        }

        public void f(TabItem item) {
            int index = tabs.indexOf(item);
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabSelected(index, item, null);
            }
        }
    }

    /** The panel's request code. */
    public static int x;

    /** The sound effect taken from the search, used once the menu is back. */
    public com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent taken;
}
