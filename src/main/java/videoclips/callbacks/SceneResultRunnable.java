package videoclips.callbacks;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

/**
 * On the UI thread: gives the time-lapse panel the scene that the sky and water detection found in
 * the picture (its mode), with the picture as the panel's asset, and tells the screen's callback.
 */
public final class SceneResultRunnable implements Runnable {
    public final VideoClipsActivity.c callback;
    public final int sceneIndex;
    public final Object picture;

    public SceneResultRunnable(VideoClipsActivity.c callback, int sceneIndex, Object picture) {
        this.callback = callback;
        this.sceneIndex = sceneIndex;
        this.picture = picture;
    }

    @Override
    public void run() {
        VideoClipsActivity activity = callback.this$0;
        activity.h1.l = sceneIndex;
        if (picture instanceof com.huawei.hms.videoeditor.sdk.asset.HVEAsset) {
            activity.h1.q = (com.huawei.hms.videoeditor.sdk.asset.HVEAsset) picture;
        }
        callback.onSuccess();
    }
}
