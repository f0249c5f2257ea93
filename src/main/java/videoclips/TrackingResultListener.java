package videoclips;

import androidx.camera.core.j1_2;

import app.mivora.TaskListener;
import clips.TrackingCallback;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

/**
 * The editor screen's side of human tracking: the progress goes to the tracking dialog; the end
 * closes it on the main thread (success also reselects the asset and shows the success toast).
 */
public final class TrackingResultListener implements TaskListener {
    public final VideoClipsActivity activity;

    public TrackingResultListener(VideoClipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        activity.runOnUiThread(() -> {
            if (activity.d1 != null) {
                activity.d1.setProgress(progress);
            }
        });
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new j1_2(new TrackingCallback(activity), 4));
    }

    @Override
    public void onError(int code, String msg) {
        activity.runOnUiThread(() -> {
            if (activity.d1 != null) {
                activity.d1.setProgress(0);
                activity.d1.dismiss();
            }
        });
    }
}
