package clips;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

/**
 * The editor screen whose human tracking has finished (run as androidx.camera.core.j1_2 kind 4).
 */
public final class TrackingCallback {
    public final VideoClipsActivity activity;

    public TrackingCallback(VideoClipsActivity activity) {
        this.activity = activity;
    }
}
