// Stands in for the Huawei Video Editor UI's split panel (can't be had): p its split state (h ends the split).
package com.huawei.hms.videoeditor.ui.mediaeditor.split;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class AssetSplitFragment extends BaseFragment {
    public final Split p = new Split();

    public static class Split {
        public boolean done;

        public void h() {
            done = true;
        }
    }
}
