// Stands in for the Huawei Video Editor UI's media picker of a template: W all media loaded, V
// those listed when Z (show all) is set, U their list; s the tab shown (S marks it, Q reloads it).
package com.huawei.hms.videoeditor.ui.template.module;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;
import java.util.ArrayList;
import java.util.List;


public class VideoModulePickFragment extends BaseFragment {
    public final List<Object> W = new ArrayList<>();
    public List<Object> V;
    public boolean Z;
    public final PlainAdapter U = new PlainAdapter();
    public int s;

    public void S(int tab) {
    }

    public void Q() {
    }

    /** Its navigation, the template being filled (q0) and the media picked (v); C the compose dialog, s0 the page's handler, r0 hears the template's resource download. */
    public androidx.navigation.NavController u;
    public com.huawei.hms.videoeditor.ui.template.bean.TemplateInfo q0;
    public final List<Object> v = new ArrayList<>();
    public compose.ComposeProgressDialog C;
    public final android.os.Handler s0 = new android.os.Handler(android.os.Looper.getMainLooper());
    public resource.TemplateResourceManager.Listener r0;
}
