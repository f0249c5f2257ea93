/*
 * Relays AI cloud task progress, error and success to the AiFunFragment's UI thread, posting only
 * while the fragment's G() check passes. On error or success it also sets the fragment's y flag,
 * which makes a pending FaceSmileTimeout do nothing.
 */
package app.meltalix;

import androidx.media3.exoplayer.rtsp.h_2;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;

import videoclips.callbacks.ProgressDispatchRunnable;
import app.mivora.TaskListener;

public final class MeltaLixFlagListener implements TaskListener {

    public final AiFunFragment fragment;

    public MeltaLixFlagListener(AiFunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(int i) {
        androidx.appcompat.view.menu.a_2.g("onAICloudProgress==", i);

        int i2 = AiFunFragment.B;

        if (!this.fragment.G()) {
            return;
        }

        this.fragment.g.runOnUiThread(new androidx.core.content.res.b_2(this, i, 3));
    }

    @Override
    public final void onError(int i, String str) {
        AiFunFragment meltaLixFragment = this.fragment;
        // y is set before the G() check, so the timeout task stops acting even when nothing is
        // posted. onSuccess keeps the same order.
        meltaLixFragment.y = true;

        EditorLog.info("onAICloudError==" + str);

        if (!meltaLixFragment.G()) {
            return;
        }

        meltaLixFragment.g.runOnUiThread(new ProgressDispatchRunnable(this, i, 1));
    }

    @Override
    public final void onSuccess() {
        AiFunFragment meltaLixFragment = this.fragment;
        meltaLixFragment.y = true;

        if (!meltaLixFragment.G()) {
            return;
        }

        meltaLixFragment.g.runOnUiThread(new h_2(this, 6));
    }
}
