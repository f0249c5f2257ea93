// Stands in for the Huawei Video Editor UI's template media-pick page: s the tab shown (S marks it,
// Q reloads it).
package com.huawei.hms.videoeditor.ui.template.module;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class VideoModulePickFragment extends BaseFragment {
    public int s;

    public void S(int tab) {
    }

    public void Q() {
    }
}
