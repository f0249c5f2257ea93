// Stands in for the Huawei Video Editor UI's exclusive-filter panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.fragment;

import android.view.View;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.SelectAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.viewmodel.ExclusiveFilterViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel;

public class ExclusiveFilterPanelFragment extends BaseFragment {

    /** The "none" entry. */
    public View n;

    public View o;

    public SelectAdapter<?> s;

    public ExclusiveFilterViewModel v;

    public HVEEffect x;

    public EditPreviewViewModel A;

    public HVETimeLine B;

    /** Shows the strength bar at progress; there is none here. */
    public void R(int progress, boolean visible) {
    }

    /** The panel's listener of its filter dialog. */
    public static class b {
        public final ExclusiveFilterPanelFragment this$0;

        public b(ExclusiveFilterPanelFragment fragment) {
            this$0 = fragment;
        }
    }
}
