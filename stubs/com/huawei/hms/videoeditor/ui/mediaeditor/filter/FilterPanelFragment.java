// Stands in for the Huawei Video Editor UI's filter panel; g is its host activity (BaseFragment).
package com.huawei.hms.videoeditor.ui.mediaeditor.filter;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class FilterPanelFragment extends BaseFragment {

    /** The "no filter" row, the filters chosen (M), the filter list (B) and the strength bar (o). */
    public android.view.View C;
    public final java.util.ArrayList<Object> M = new java.util.ArrayList<>();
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
}
