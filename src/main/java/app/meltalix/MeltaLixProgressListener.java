/*
 * Relays AI cloud task progress, error and success to the AiFunFragment's UI thread through three
 * separate runnables, each posted only while the fragment's G() check passes. Unlike
 * MeltaLixFlagListener, it leaves the y flag untouched, so a pending FaceSmileTimeout can still
 * act after an error or success.
 */
package app.meltalix;

import logging.Logger2;

import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;

import app.mivora.TaskListener;
import videoclips.callbacks.DispatchRunnable;

public final class MeltaLixProgressListener implements TaskListener {

    public final AiFunFragment fragment;

    public MeltaLixProgressListener(AiFunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(int i) {
        androidx.appcompat.view.menu.a_2.g("onAICloudProgress==", i);

        int i2 = AiFunFragment.B;

        if (!this.fragment.G()) {
            return;
        }

        this.fragment.g.runOnUiThread(new com.google.android.exoplayer2.c(this, i, 2));
    }

    @Override
    public final void onError(int i, String s) {
        // The error is logged before the G() check, so it is recorded even when the UI is not
        // updated.
        Logger2.e("onAICloudError==", s);

        int j = AiFunFragment.B;

        if (!this.fragment.G()) {
            return;
        }
        this.fragment.g.runOnUiThread(new DispatchRunnable(this, i, 1));
    }

    @Override
    public final void onSuccess() {
        int k = AiFunFragment.B;

        if (!this.fragment.G()) {
            return;
        }
        this.fragment.g.runOnUiThread(new androidx.camera.video.internal.encoder.d(this, 8));
    }
}
