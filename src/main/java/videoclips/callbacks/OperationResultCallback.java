/*
 * Forwards a task's outcome to the UI thread, but only while activity.D() is true. Errors post one
 * runnable, success posts another that carries operateId, and progress reports are ignored.
 */
package videoclips.callbacks;

import app.mivora.TaskCallback;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

public final class OperationResultCallback implements TaskCallback {
    public final VideoClipsActivity activity;
    public final Integer operateId;
    public OperationResultCallback(VideoClipsActivity activity, Integer operateId) {
        this.activity = activity;
        this.operateId = operateId;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (!(activity.D())) {
            return;
        }
        // The error code and message are not passed to the runnable.
        activity.runOnUiThread(new androidx.camera.video.internal.encoder.ViewActionRunnable(this, 5));
    }

    @Override
    public void onSuccess() {
        if (!(activity.D())) {
            return;
        }
        activity.runOnUiThread(new androidx.media3.exoplayer.drm.o_2(7, this, operateId));
    }
}
