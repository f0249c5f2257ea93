// Stands in for the Huawei Video Editor UI's template media picker: u its navigation, q0 the template
// being filled, v the media picked; C the compose dialog, s0 the page's handler, r0 hears the
// template's resource download.
package com.huawei.hms.videoeditor.ui.template.module;

import android.os.Handler;
import android.os.Looper;

import androidx.navigation.NavController;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.template.bean.TemplateInfo;

import compose.ComposeProgressDialog;

import java.util.ArrayList;
import java.util.List;

import resource.TemplateResourceManager;

public class VideoModulePickFragment extends BaseFragment {
    public NavController u;
    public TemplateInfo q0;
    public final List<Object> v = new ArrayList<>();
    public ComposeProgressDialog C;
    public final Handler s0 = new Handler(Looper.getMainLooper());
    public TemplateResourceManager.Listener r0;
}
