/*
 * Relays AI cloud task progress, error and success to the AiFunFragment's UI thread, through
 * DialogDismissRunnable, SwitchUiRunnable and b0_2 respectively, each posted only while G()
 * passes. Like MeltaLixProgressListener, it never sets the y flag, so a pending FaceSmileTimeout
 * is not stopped by these events.
 */
package app.meltalix;

import logging.Logger2;

import androidx.camera.core.b0_2;

import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;

import app.mivora.TaskListener;
import ui.handlers.DialogDismissRunnable;
import ui.handlers.SwitchUiRunnable;

public final class MeltaLixTaskListener implements TaskListener {

    public final AiFunFragment fragment;

    public MeltaLixTaskListener(AiFunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(int i) {
        androidx.appcompat.view.menu.a_2.g("onAICloudProgress==", i);

        int i2 = AiFunFragment.B;

        if (!this.fragment.G()) {
            return;
        }

        this.fragment.g.runOnUiThread(new DialogDismissRunnable(this, i, 1));
    }

    @Override
    public final void onError(int i, String s) {
        // Logging comes before the G() check, so errors are recorded even when nothing is posted.
        Logger2.e("onAICloudError==", s);

        int j = AiFunFragment.B;

        if (!this.fragment.G()) {
            return;
        }

        this.fragment.g.runOnUiThread(new SwitchUiRunnable(this, i, 1));
    }

    @Override
    public final void onSuccess() {
        int k = AiFunFragment.B;

        if (!this.fragment.G()) {
            return;
        }

        this.fragment.g.runOnUiThread(new b0_2(this, 8));
    }
}
