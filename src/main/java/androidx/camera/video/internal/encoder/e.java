/*
 * Runnable with two stored operands, where the selector picks the action: handing a runnable to an
 * encoder helper, a branch that always throws, or closing the home screen's completion dialog and
 * opening a file path. Each case casts the operands to its own types, so they must match the
 * selector.
 */
package androidx.camera.video.internal.encoder;

import ui.handlers.HomeActivityCallback;

import com.huawei.hms.videoeditor.HomeActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.ViewFileActivity;

import dialog.CompletionDialog;

public final class e implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public e(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                EncoderImpl.o((EncoderImpl) this.b, (Runnable) this.c);
                return;
            case 1:
                // Always fails with a NullPointerException.
                throw null;
            default:
                HomeActivityCallback callback = (HomeActivityCallback) this.b;
                String path = (String) this.c;
                HomeActivity homeActivity = callback.activity;
                CompletionDialog completionDialog = homeActivity.s0;
                // The dialog is reset and dismissed only when present; the file viewer opens for
                // the path either way.
                if (completionDialog != null) {
                    completionDialog.setProgress(0);
                    homeActivity.s0.dismiss();
                }
                ViewFileActivity.startActivity(homeActivity, path, true);
                return;
        }
    }
}
