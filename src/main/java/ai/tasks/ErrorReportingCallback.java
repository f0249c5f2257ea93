/*
 * Wraps a task listener so progress, success and error events pass straight through, and on error
 * also reports elapsed time plus two asset fields. A null listener turns forwarding into a no-op.
 * Reporting runs after forwarding and only for the three codes mapped below.
 */
package ai.tasks;

import app.mivora.TaskListener;
import com.huawei.hms.videoeditor.sdk.asset.d;
import videoclips.callbacks.ToastTarget;
import app.util4.MediaUtils;

public final class ErrorReportingCallback implements callbacks.SegmentationTaskListener {
    public final d asset;
    public final TaskListener listener;
    public final long startTime;

    public ErrorReportingCallback(d asset, ToastTarget listener, long startTime) {
        this.asset = asset;
        this.listener = listener;
        this.startTime = startTime;
    }

    @Override
    public void onProgress(int progress) {
        TaskListener taskListener = this.listener;
        if (taskListener != null) {
            taskListener.onProgress(progress);
        }
    }

    @Override
    public void onSuccess() {
        TaskListener taskListener = this.listener;
        if (taskListener != null) {
            taskListener.onSuccess();
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        TaskListener taskListener = this.listener;
        if (taskListener != null) {
            taskListener.onError(errorCode, message);
        }

        // Milliseconds since the construction-time timestamp, computed even when the code is not
        // reported.
        long duration = System.currentTimeMillis() - this.startTime;
        // Only these error codes are reported
        String errorCodeString = null;
        // Each reported code maps to a two-character tag, e.g. 20112 gives "12"; any other code
        // leaves the tag null and skips reporting.
        if (errorCode == 20101) {
            errorCodeString = "01";
        } else if (errorCode == 20112) {
            errorCodeString = "12";
        } else if (errorCode == 20105) {
            errorCodeString = "05";
        }

        if (errorCodeString != null) {
            MediaUtils.reportMediaDotting(duration, this.asset.h, this.asset.T, errorCodeString);
        }
    }
}
