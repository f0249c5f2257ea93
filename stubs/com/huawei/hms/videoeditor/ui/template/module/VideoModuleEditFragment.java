// Stands in for the Huawei Video Editor UI's template edit page: v the template pages' navigation,
// V goes on to the next step.
package com.huawei.hms.videoeditor.ui.template.module;

import androidx.navigation.NavController;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class VideoModuleEditFragment extends BaseFragment {
    public NavController v;

    public void V() {
    }
}
