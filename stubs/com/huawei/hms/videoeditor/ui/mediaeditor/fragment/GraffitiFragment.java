// Stands in for the Huawei Video Editor UI's graffiti page: n takes its events (J).
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.graffiti.GraffitiInfo;

public class GraffitiFragment extends BaseFragment {
    public Events n;

    public static class Events {
        public GraffitiInfo last;

        public void J(GraffitiInfo info) {
            last = info;
        }

        /** Whether the drawing was left. */
        public final androidx.lifecycle.MutableLiveData<Boolean> K = new androidx.lifecycle.MutableLiveData<>();
    }
}
