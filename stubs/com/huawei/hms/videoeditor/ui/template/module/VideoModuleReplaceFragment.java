// Stands in for the Huawei Video Editor UI's template clip-replace page (VideoModuleReplaceFragment):
// p the tab shown (0 the first), P shows a tab, O reloads its list, r the template pages'
// navigation.
package com.huawei.hms.videoeditor.ui.template.module;

import androidx.navigation.NavController;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class VideoModuleReplaceFragment extends BaseFragment {
    public int p;
    public NavController r;

    public void P(int tab) {
        p = tab;
    }

    public void O() {
    }
}
