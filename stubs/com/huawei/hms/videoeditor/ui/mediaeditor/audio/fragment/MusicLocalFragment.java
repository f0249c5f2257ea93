// Stands in for the Huawei Video Editor UI's local-music page: s the list shown (G switches it, F
// reloads it).
package com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class MusicLocalFragment extends BaseFragment {
    public int s;

    public void G(int list) {
        s = list;
    }

    public void F() {
    }
}
