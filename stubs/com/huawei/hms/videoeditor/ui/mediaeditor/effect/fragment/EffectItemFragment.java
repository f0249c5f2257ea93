// Stands in for the Huawei Video Editor UI's list of one effect column: u the effects, m their
// list, r the panel's view model (n the effect chosen).
package com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import material.MaterialInfo;


public class EffectItemFragment extends BaseFragment {
    public final List<Object> u = new ArrayList<>();
    public final Adapter m = new Adapter();
    public Model r;

    /** The effects' list: p the downloads under way by content id, t the row chosen. */
    public static class Adapter extends PlainAdapter {
        public final Map<String, MaterialInfo> p = new HashMap<>();
        public int t = -1;
    }

    public static class Model extends ViewModel {
        public final MutableLiveData<MaterialInfo> n = new MutableLiveData<>();
    }

    /** The page asked for (0 is the first); n the empty view, p the list's view, q the loading indicator. */
    public int v;
    public android.view.View n;
    public android.view.View p;
    public com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView q;
    /** The category id, whose effects s.p loads. */
    public String t;
    public EffectItemViewModel s;

    /** Loads a page of a category's effects. */
    public interface Loader {
        void load(String categoryId, int page);
    }

    /** The page's view model: p loads the effects. */
    public static class EffectItemViewModel extends ViewModel {
        public Loader p;
    }
}
