// Stands in for the Huawei Video Editor UI's flower-text panel: A its view model (m the text's
// style id), u the list (s the row chosen, -1 none), O applies a style.
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;


public class EditTextFlowerFragment extends BaseFragment {
    public final Model A = new Model();
    public final Adapter u = new Adapter();

    /** Applies the style of id (empty for none); the stand-in keeps it. */
    public void O(String id) {
        A.m.setValue(id);
    }

    public static class Model extends ViewModel {
        public final MutableLiveData<String> m = new MutableLiveData<>();
    }

    public static class Adapter extends PlainAdapter {
        public int s = -1;
    }

    /** The styles t in the list s; v the page asked for (0 is the first), loaded through n.e(v); o the empty view, q the list's view, r the loading indicator. */
    public final java.util.ArrayList<Object> t = new java.util.ArrayList<>();
    public androidx.recyclerview.widget.RecyclerView s;
    public int v;
    public android.view.View o;
    public android.view.View q;
    public com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView r;
    public FlowerModel n = new FlowerModel();

    /** e(page) loads a page of styles. */
    public static class FlowerModel extends ViewModel {
        public final MutableLiveData<Integer> page = new MutableLiveData<>();

        public void e(int page) {
            this.page.setValue(page);
        }
    }
}
