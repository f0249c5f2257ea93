// Stands in for the Huawei Video Editor UI's video picker page (can't be had).
package com.huawei.hms.videoeditor.ui.mediapick.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class PickVideoFragment extends BaseFragment {
    /** The source shown (m), the picker's shared state (l: l whether the page is shown), its model (k) and the list adapter (j). */
    public String m;
    public final PickState l = new PickState();
    public final PickModel k = new PickModel();
    public Object j;

    public static class PickState {
        public final MutableLiveData<Boolean> l = new MutableLiveData<>();
    }

    /** The source listed (q), the media kind (r) and the paged source (l), reloaded on a change. */
    public static class PickModel {
        public String q;
        public int r;
        public DataSource<?, ?> l;
    }
}
