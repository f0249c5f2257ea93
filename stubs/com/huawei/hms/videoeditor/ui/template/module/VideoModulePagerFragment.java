// Stands in for the Huawei Video Editor UI's template pager: m the guide shown over it, r its pager
// (b shows page s of the templates t).
package com.huawei.hms.videoeditor.ui.template.module;

import android.view.View;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoModulePagerFragment extends BaseFragment {
    public View m;
    public final List<Object> t = new ArrayList<>();
    public int s;
    public final Pager r = new Pager();

    public static class Pager {
        public int page;

        public void b(List<Object> templates, int position, boolean smooth) {
            page = position;
        }
    }

    /** The templates loaded (j) and their list (i), whether to replace them (v), whether they loaded (u);
     *  p, q the loading box and spinner, m, o the error view and text, d the host. */
    public final List<Object> j = new ArrayList<>();
    public com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter i = new com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter();
    public boolean v;
    public Boolean u;
    public android.view.View p;
    public com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView q;
    public android.widget.TextView o;
    public android.content.Context d;

    /** Plays the first template shown. */
    public void playFirst() {
    }
}
