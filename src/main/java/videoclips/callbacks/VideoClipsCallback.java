/*
 * Relays task events to the activity only while activity.D() is true. Progress goes to a
 * ProgressUpdateRunnable in mode 1, and success and error each post their own runnable.
 */
package videoclips.callbacks;

import androidx.camera.core.m1;

import app.mivora.TaskListener;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

import progress.ProgressUpdateRunnable;

public final class VideoClipsCallback implements TaskListener {
    public final VideoClipsActivity activity;
    public VideoClipsCallback(VideoClipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        if (!(activity.D())) {
            return;
        }
        activity.runOnUiThread(new ProgressUpdateRunnable(this, progress, 1));
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (!(activity.D())) {
            return;
        }
        // h1.h() runs directly on the reporting thread right after this runnable is posted, not
        // inside it.
        activity.runOnUiThread(new m1(this, 3));
        activity.h1.h();
    }

    @Override
    public void onSuccess() {
        if (!(activity.D())) {
            return;
        }
        activity.runOnUiThread(new androidx.camera.video.j_2(this, 3));
    }
}
