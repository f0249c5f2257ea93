// Stands in for the Huawei Video Editor UI's filter panel (can't be had): the fields its observers read.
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

    /** The filters shown, and their adapter. */
    public final List<MaterialInfo> A = new ArrayList<>();

    public FilterItemAdapter B;

    /** The "no filter" entry. */
    public View C;

    /** The chosen filter. */
    public MaterialInfo z;

    /** The strength bar and its value (0..100). */
    public SeekBar o;

    public int D;

    /** The chosen filter's path, name and content id, and its strength (0..1). */
    public String E;

    public String F;

    public String G;

    public float H;

    /** The applied filters: slot 0 the asset's filter, slot 1 the filter lane's. */
    public final SparseArray<EffectEntry> M = new SparseArray<>();

    /** The span of the lane filter. */
    public long O;

    public long P;

    public boolean K;

    public boolean L;

    /** The asset, the editor and the timeline the filter goes on. */
    public Object t;

    public Object v;

    public Object N;

    /** Refreshes the panel after a filter is applied; there is no preview here. */
    public void O(boolean applied) {
    }
}
