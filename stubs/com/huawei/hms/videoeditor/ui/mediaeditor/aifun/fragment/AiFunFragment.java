// Stand-in for the Huawei video editor's AI fun panel (outside code that can't be had): the asset
// it works on, its progress dialog and its result texts, as the tree's AI-kit listeners
// (app.meltalix.*, ui.handlers.SwitchUiRunnable, videoclips.callbacks.*) use them.
package com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment;

import android.widget.Toast;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import dialog.CompletionDialog;

public class AiFunFragment extends BaseFragment {
    public static int B;

    /** The asset the AI function runs on. */
    public HVEAsset u;
    /** The task's progress dialog. */
    public CompletionDialog w;
    /** Set once the task has ended (success, error or time-out). */
    public boolean y;

    /** Whether the panel can still show results. */
    public boolean G() {
        return isAdded() && g != null && !g.isFinishing();
    }

    /** Shows a result text. */
    public void V(String text) {
        Toast.makeText(g, text, Toast.LENGTH_SHORT).show();
    }

    /** The text shown for an AI task's error code. */
    public static String O(AiFunFragment fragment, int code) {
        return "处理失败(" + code + ")";
    }
    /** The no-effect button (o), the effect list (q: p its row chosen), whether the asset carries face reenact (S), smile (T) or AI colour (R), and the refreshes after an undo (P, U). */
    public android.view.View o;
    public final Effects q = new Effects();
    public static class Effects extends com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter {
        public int p = -1;
    }
    public static boolean S(HVEAsset asset) {
        return !asset.A(com.huawei.hms.videoeditor.sdk.effect.HVEEffect.HVEEffectType.FACE_REENACT).isEmpty();
    }
    public static boolean T(HVEAsset asset) {
        return !asset.A(com.huawei.hms.videoeditor.sdk.effect.HVEEffect.HVEEffectType.FACE_SMILE).isEmpty();
    }
    public static boolean R(HVEAsset asset) {
        return !asset.A(com.huawei.hms.videoeditor.sdk.effect.HVEEffect.HVEEffectType.AI_COLOR).isEmpty();
    }
    public void P() {
    }
    public void U() {
    }

    /** The editor whose preview the panel plays. */
    public com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor r;

    /** Closes the panel when the editor screen is left; the stand-in has nothing open. */
    public void D() {
    }
}
