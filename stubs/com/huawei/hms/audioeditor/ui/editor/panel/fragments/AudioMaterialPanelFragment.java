// Stands in for the Huawei Audio Editor UI's music material panel: section tabs m (sections in q,
// tabs in s, chosen A) and sub-section tabs n (r, t, chosen B) over the list C in the pager o; z the
// empty-state view, p the loading indicator; K the column chosen.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.audioeditor.ui.common.widget.tab.TabTopLayout;
import java.util.ArrayList;
import java.util.List;


public class AudioMaterialPanelFragment extends BaseFragment {
    public TabTopLayout m;
    public TabTopLayout n;
    public ViewPager2 o;
    public LoadingIndicatorView p;
    public final List<MaterialsCutContent> q = new ArrayList<>();
    public final List<MaterialsCutContent> r = new ArrayList<>();
    public final List s = new ArrayList();
    public final List t = new ArrayList();
    public TextView z;
    public int A;
    public int B;
    public SoundEffectItemFragment C;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        m = new TabTopLayout(requireContext(), null);
        n = new TabTopLayout(requireContext(), null);
        n.setVisibility(View.GONE);
        p = new LoadingIndicatorView(requireContext(), null);
        z = new TextView(requireContext());
        o = new ViewPager2(requireContext());
        o.setId(View.generateViewId());
        root.addView(m);
        root.addView(n);
        root.addView(p);
        root.addView(z);
        root.addView(o, new LinearLayout.LayoutParams(-1, 0, 1f));
        return root;
    }

    /** The column chosen: the sub-section when there are sub-sections, else the section. */
    public MaterialsCutContent K() {
        if (!r.isEmpty() && B < r.size()) {
            return r.get(B);
        }
        return A < q.size() ? q.get(A) : null;
    }

    /** The list of sounds, hidden while a section loads. */
    public View y;

    /** Loads the columns of a material section type (c). */
    public final SectionLoader u = new SectionLoader();

    public static class SectionLoader {
        public String type;

        public void c(String sectionType) {
            type = sectionType;
        }
    }

    /** The editor's navigation. */
    public androidx.navigation.NavController f_3;
}
