// Stands in for the Huawei Video Editor UI's filter panel (can't be had): the fields its observers read.
package com.huawei.hms.videoeditor.ui.mediaeditor.filter;

import android.util.SparseArray;
import android.view.View;
import android.widget.SeekBar;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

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

    /** The applied filters by slot (null when empty): 0 the asset's filter, 1 the filter lane's. */
    public final SparseArray<Object> M = new SparseArray<>();

    /** The span of the lane filter. */
    public long O;

    public long P;

    public boolean K;

    public boolean L;

    /** The panel's view model, the editor, and the asset the filter goes to when L. */
    public FilterPanelViewModel t = new FilterPanelViewModel();

    public com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor v;

    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset N;

    /** Refreshes the panel after a filter is applied; there is no preview here. */
    public void O(boolean applied) {
    }
}
