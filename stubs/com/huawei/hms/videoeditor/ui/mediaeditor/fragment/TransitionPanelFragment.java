// Stands in for the Huawei Video Editor UI's transition panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.TransitionItemAdapter;
import java.util.ArrayList;
import java.util.List;
import material.MaterialInfo;


public class TransitionPanelFragment extends BaseFragment {

    /** The transitions listed; row 0 is "none". */
    public final List<MaterialInfo> displayItems = new ArrayList<>();

    public final TransitionItemAdapter transitionAdapter = new TransitionItemAdapter();

    /** The transition put between the clips; null for none. */
    public MaterialInfo transition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transitionAdapter.items = displayItems;
        transitionAdapter.l = new TransitionPanelFragment$b(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(transitionAdapter);
        return list;
    }

    /** The transitions' list: j the downloads under way by uuid, m whether it is up to date. */
    public final PanelAdapter t = new PanelAdapter();

    public static class PanelAdapter extends com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter {
        public final java.util.Map<String, MaterialInfo> j = new java.util.HashMap<>();
        public boolean m;
        /** The row chosen. */
        public int k;
    }

    /** Whether the panel is busy applying a transition. */
    public boolean d_3;

    /** The row chosen (F), the strength bar (o) and its label (v). */
    public int F;
    public View o;
    public android.widget.TextView v;
    /** Applies the transition; no engine here. */
    public void O(MaterialInfo transition, boolean apply) {
        this.transition = transition;
    }

    /** The tab-switch state (PanelSelectionListener): the tab chosen, the page loaded, the columns and all rows. */
    public int selectedIndex;
    public int pageIndex;
    public boolean isLoading;
    public final List<MaterialInfo> allItems = new ArrayList<>();
    public List<Object> contentList;
    public final ColumnLoader contentLoader = new ColumnLoader();

    /** Loads a page of a column's transitions; the stand-in keeps the request. */
    public static class ColumnLoader {
        public materials.model.TypedContent column;
        public int page;

        public void loadItem(materials.model.TypedContent column, int page) {
            this.column = column;
            this.page = page;
        }
    }

    /** The transitions (A), the one shown as chosen (q.j), the "none" tab (w: 0) and the duration set (y, ms). */
    public final List<TransitionItem> A = new ArrayList<>();
    public final Chosen q = new Chosen();
    public int w;
    public long y = 500L;

    public static class TransitionItem {
        public String materialId;
        public String type;
        public String title;
        public long seekBarProcess = 500L;
    }

    public static class Chosen {
        public com.huawei.hms.videoeditor.sdk.effect.HVEEffect effect;

        public com.huawei.hms.videoeditor.sdk.effect.HVEEffect j() {
            return effect;
        }
    }
}
