// Stands in for the Huawei Video Editor UI's effect list page (one category of the effect panel):
// the effects u in the list m; v the page asked for (0 is the first); n the empty view, p the list's
// view, q the loading indicator; t the category id, loaded through s.p.
package com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment;

import android.view.View;

import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.adapter.EffectItemAdapter;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class EffectItemFragment extends BaseFragment {
    public int v;
    public ArrayList<Object> u = new ArrayList<>();
    public EffectItemAdapter m;
    public View n;
    public View p;
    public LoadingIndicatorView q;
    public String t;
    public EffectItemViewModel s;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        m = new EffectItemAdapter(context, u);
    }

    /** Loads a page of a category's effects. */
    public interface Loader {
        void load(String categoryId, int page);
    }

    /** The page's view model: p loads the effects. */
    public static class EffectItemViewModel extends androidx.lifecycle.ViewModel {
        public Loader p;
    }
}
