/*
 * Passes progress, success and error events through to an optional callback and, on every error,
 * reports the time elapsed since the start timestamp with two asset fields under the fixed tag
 * "20". A null callback makes forwarding a no-op, but the error is still reported.
 */
package ai.tasks;

import app.mivora.TaskCallback;
import com.huawei.hms.videoeditor.sdk.asset.d;
import videoclips.callbacks.BodySegCallback;
import app.util4.MediaUtils;

public final class ReportingCallback implements TaskCallback {
    public final d asset;
    public final TaskCallback listener;
    public final long startTime;

    public ReportingCallback(d asset, BodySegCallback listener, long startTime) {
        this.asset = asset;
        this.listener = listener;
        this.startTime = startTime;
    }

    @Override
    public void onProgress(int progress) {
        TaskCallback taskCallback = this.listener;
        if (taskCallback != null) {
            taskCallback.onProgress(progress);
        }
    }

    @Override
    public void onSuccess() {
        TaskCallback taskCallback = this.listener;
        if (taskCallback != null) {
            taskCallback.onSuccess();
        }
    }

    @Override
    public void onError(int code, String message) {
        TaskCallback taskCallback = this.listener;
        if (taskCallback != null) {
            taskCallback.onError(code, message);
        }

        // Forwarding happens first, so the callback sees the error before the report is sent.
        long duration = System.currentTimeMillis() - this.startTime;
        MediaUtils.reportMediaDotting(duration, this.asset.h, this.asset.T, "20");
    }
}
