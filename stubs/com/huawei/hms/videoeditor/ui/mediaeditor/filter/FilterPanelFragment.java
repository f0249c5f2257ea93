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
}
