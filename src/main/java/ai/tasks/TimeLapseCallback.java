/*
 * Wraps a TaskCallback for the time-lapse model download, passing progress and success through
 * only when a callback is set.
 */
package ai.tasks;

import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

import app.mivora.TaskCallback;
import app.util4.MediaUtils;

public final class TimeLapseCallback implements TaskCallback {

    public final HVEImageAsset asset;
    public final TaskCallback callback;
    public final long startTimeMillis;

    public TimeLapseCallback(HVEImageAsset asset, VideoClipsActivity.c callback, long startTimeMillis) {
        this.asset = asset;
        this.callback = callback;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void onProgress(int progress) {
        if (null != callback) {
            callback.onProgress(progress);
        }
    }

    /**
     * Any error reaches the callback as code 20120 with the original message, so the incoming code
     * is not forwarded. The failure is reported with the elapsed time, the asset path and code 20
     * even when no callback is set.
     */
    @Override
    public final void onError(int errorCode, String message) {
        if (null != callback) {
            callback.onError(20120, message);
        }
        MediaUtils.reportMediaDotting(System.currentTimeMillis() - startTimeMillis,
                asset.h, "AiTimeLapse_modelDownload", "20");
    }

    @Override
    public final void onSuccess() {
        if (null != callback) {
            callback.onSuccess();
        }
    }
}
