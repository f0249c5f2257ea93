// Stands in for the Huawei Video Editor UI's template edit page (VideoModuleEditFragment): r the
// template's virtual video, x the editor, z the chosen clips; T shows or hides them; v the template
// pages' navigation, V goes on to the next step.
package com.huawei.hms.videoeditor.ui.template.module;

import androidx.navigation.NavController;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class VideoModuleEditFragment extends BaseFragment {
    public Object r;
    public HuaweiVideoEditor x;
    public Object z;
    public NavController v;

    public void T(Object clips, boolean hide) {
    }

    public void V() {
    }
}
