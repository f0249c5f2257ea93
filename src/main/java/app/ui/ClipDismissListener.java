/*
 * Restores the page's full background brightness when a clip popup window is dismissed.
 */
package app.ui;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.huawei.hms.videoeditor.fragment.ClipFragment;

public final class ClipDismissListener implements PopupWindow.OnDismissListener {
    public final ClipFragment fragment;

    public ClipDismissListener(ClipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // 当popuwindow消失 页面背景亮度恢复正常
        WindowManager.LayoutParams lp = fragment.g.getWindow().getAttributes();
        lp.alpha = 1.0F;
        // The attributes are edited on a copy, so they only take effect on the window once they
        // are set back.
        fragment.g.getWindow().setAttributes(lp);
    }
}
