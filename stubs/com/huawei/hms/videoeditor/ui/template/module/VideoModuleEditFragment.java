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

    /** The template (w), the paths of the clips put in (t), the compose dialog (D) and the handler of the compose steps (M). */
    public module.ModuleInfo w = new module.ModuleInfo();
    public final java.util.List<String> t = new java.util.ArrayList<>();
    public compose.ComposeProgressDialog D;
    public final android.os.Handler M = new android.os.Handler(android.os.Looper.getMainLooper());
    /** Whether the template is being composed for the first time. */
    public static boolean N;
    /** The clip icons' list (q) and its adapter (u: l whether a clip is being replaced). */
    public androidx.recyclerview.widget.RecyclerView q;
    public final IconAdapter u = new IconAdapter();
    public static class IconAdapter extends com.huawei.hms.videoeditor.ui.template.adapter.ModuleEditSelectAdapter {
        public boolean l;
    }
    /** Puts the template's items on the timeline; no engine here. */
    public void S(java.util.List<Object> items) {
    }
    /** The template's length in ms; none here. */
    public long Q() {
        return 0L;
    }
    /** Pads the icon list by the start offset and top. */
    public static void U(androidx.recyclerview.widget.RecyclerView list, int start, int top) {
        if (list != null) {
            list.setPadding(start, top, list.getPaddingRight(), list.getPaddingBottom());
        }
    }
    /** The page's view model (F), whether a clip is being replaced (J), the play button (m) and the clip chosen (H). */
    public com.huawei.hms.videoeditor.ui.template.viewmodel.ModuleEditViewModel F;
    public boolean J;
    public android.view.View m;
    public int H;
    /** The clip chosen (K, with H) and its start (G, ms). */
    public int K;
    public long G;
    /** Whether playback from the chosen clip has started (X marks it). */
    public boolean playing;
    public void X() {
        playing = true;
    }
}
