// Stands in for the Huawei Video Editor UI's text "flower" (fancy text style) page: the styles t in
// the list s; v the page asked for (0 is the first), loaded through n.e(v); o the empty view, q the
// list's view, r the loading indicator.
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;

import java.util.ArrayList;

public class EditTextFlowerFragment extends BaseFragment {
    public ArrayList<Object> t = new ArrayList<>();
    public RecyclerView s;
    public int v;
    public View o;
    public View q;
    public LoadingIndicatorView r;
    public FlowerViewModel n;

    /** The page's view model: e(page) loads a page of styles. */
    public static class FlowerViewModel extends androidx.lifecycle.ViewModel {
        public final androidx.lifecycle.MutableLiveData<Integer> page = new androidx.lifecycle.MutableLiveData<>();

        public void e(int page) {
            this.page.setValue(page);
        }
    }
}
