/*
 * Passes the outcome of the human-tracking model download to a TaskCallback. Success is forwarded
 * as it is. An error records a "20" media dotting entry for the asset, using the time since
 * startTime, and reaches the callback as code 20120. Each forward is skipped when the callback is
 * null.
 */
package ai.tasks;

import app.mivora.TaskCallback;
import app.util4.MediaUtils;
import com.huawei.hms.videoeditor.sdk.asset.c;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import detection.ModelDownloadListener;

public final class DaldaViaModelCallback implements ModelDownloadListener {
    public final c asset;
    public final TaskCallback callback;
    public final long startTime;

    public DaldaViaModelCallback(c videoAsset, VideoClipsActivity.a taskCallback, long startTime) {
        this.asset = videoAsset;
        this.callback = taskCallback;
        this.startTime = startTime;
    }

    @Override // detection.ModelDownloadListener
    public final void onDownloadSuccess() {
        EditorLog.info("daldaVia onDownloadSuccess");
        TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.onSuccess();
        }
    }

    @Override // detection.ModelDownloadListener
    public final void onError(String message) {
        EditorLog.info("daldaVia onError:20120:" + message);
        // The dotting entry is recorded before the null check, so it happens even when there is no
        // callback.
        MediaUtils.reportMediaDotting(System.currentTimeMillis() - this.startTime, this.asset.h, "AiHumanTrack_modelDownload", "20");
        TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.onError(20120, message);
        }
    }
}
