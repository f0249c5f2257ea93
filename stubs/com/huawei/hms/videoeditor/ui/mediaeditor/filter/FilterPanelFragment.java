// Stands in for the Huawei Video Editor UI's filter panel; g is its host activity (BaseFragment).
package com.huawei.hms.videoeditor.ui.mediaeditor.filter;

import android.util.SparseArray;
import android.view.View;
import android.widget.SeekBar;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import java.util.ArrayList;
import java.util.List;
import material.EffectEntry;
import material.MaterialInfo;


public class FilterPanelFragment extends BaseFragment {

    /** The "no filter" row, the filters applied (M: slot 0 the asset's, slot 1 the filter lane's), the filter list (B) and the strength bar (o). */
    public android.view.View C;
    public final android.util.SparseArray<Object> M = new android.util.SparseArray<>();
    public FilterItemAdapter B;
    public android.widget.SeekBar o;
    /** Its view model, the editor, and the mask asset the filter goes to when L (an asset can be edited). */
    public FilterPanelViewModel t = new FilterPanelViewModel();
    public com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor v;
    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset N;
    public boolean L;

    /** Shows or hides the strength bar. */
    public void O(boolean show) {
        if (o != null) {
            o.setVisibility(show ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }

    /** The filters shown, and their adapter. */
    public final List<MaterialInfo> A = new ArrayList<>();

    /** The chosen filter. */
    public MaterialInfo z;

    public int D;

    /** The chosen filter's path, name and content id, and its strength (0..1). */
    public String E;

    public String F;

    public String G;

    public float H;

    /** The span of the lane filter. */
    public long O;

    public long P;

    public boolean K;

    /** The filters' list view. */
    public androidx.recyclerview.widget.RecyclerView n;

    /** The tab-switch state (PanelSelectionListener): the tab chosen, the panels it shows, the strength and whether a
     *  filter is applied, the tab strip and its tabs, the filter columns and the rows shown. */
    public int selectedTab;
    public android.view.View emptyView;
    public android.view.View rightPanel;
    public android.view.View bottomPanel;
    public android.view.View tipView;
    public int intensity;
    public boolean isApplied;
    public TabStrip tabLayout;
    public List<tabs.TabItem> tabItems;
    public final List<Object> filterItems = new ArrayList<>();
    public final List<Object> displayed = new ArrayList<>();
    public FilterItemAdapter filterAdapter;
    public final FilterChoice viewModel = new FilterChoice();
    public android.widget.SeekBar seekBar;

    /** The filter tabs: one view per tab. */
    public static class TabStrip {
        public final java.util.Map<tabs.TabItem, tabs.TabItemView> tabs = new java.util.HashMap<>();

        public tabs.TabItemView findTab(tabs.TabItem item) {
            return tabs.get(item);
        }
    }

    /** The filter used and its strength; the stand-in only keeps them. */
    public static class FilterChoice {
        public materials.model.TypedContent item;
        public int intensity;

        public void toUseFilterItem(materials.model.TypedContent item, int intensity) {
            this.item = item;
            this.intensity = intensity;
        }
    }

    /** The "no filter" state (I: 0 none), the empty view and panels it hides or shows (p, r, s), the filters (y), the one
     *  chosen (w) and the filter view model (u). */
    public int I;
    public android.view.View p;
    public android.view.View r;
    public android.view.View s;
    public final List<Object> y = new ArrayList<>();
    public int w;
    public final FilterPanelViewModel u = t;
}
