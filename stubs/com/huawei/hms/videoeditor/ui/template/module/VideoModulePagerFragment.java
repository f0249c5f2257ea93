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
}
