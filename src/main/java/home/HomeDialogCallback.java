package home;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

/**
 * The editor screen whose progress dialog closes (run as androidx.camera.core.j1_2 kind 2).
 */
public final class HomeDialogCallback {
    public final VideoClipsActivity activity;

    public HomeDialogCallback(VideoClipsActivity activity) {
        this.activity = activity;
    }
}
