// Stands in for the Huawei Video Editor UI's person tracking panel (can't be had): A whether tracking
// runs, q its progress (h ends it).
package com.huawei.hms.videoeditor.ui.mediaeditor.persontrack;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class PersonTrackingFragment extends BaseFragment {
    public static int B;

    public Boolean A;
    public final Progress q = new Progress();

    public static class Progress {
        public boolean ended;

        public void h() {
            ended = true;
        }
    }
}
