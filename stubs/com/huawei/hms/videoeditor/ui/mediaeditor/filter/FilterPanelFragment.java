// Stands in for the Huawei Video Editor UI's filter panel: C the "no filter" row, M the filters
// chosen, B the filter list, o the strength bar; t its view model, v the editor; N the mask asset
// the filter goes to when L (an asset can be edited); O(show) shows or hides the strength bar.
package com.huawei.hms.videoeditor.ui.mediaeditor.filter;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;

import java.util.ArrayList;

public class FilterPanelFragment extends BaseFragment {
    public View C;
    public final ArrayList<Object> M = new ArrayList<>();
    public FilterItemAdapter B;
    public SeekBar o;
    public FilterPanelViewModel t = new FilterPanelViewModel();
    public HuaweiVideoEditor v;
    public HVEAsset N;
    public boolean L;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        C = new View(context);
        o = new SeekBar(context);
        B = new FilterItemAdapter(context, new ArrayList<>());
    }

    public void O(boolean show) {
        if (o != null) {
            o.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
