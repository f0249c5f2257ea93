/*
 * Forwards a FenreNex task's download and result events to an optional TaskCallback. On error it
 * also records a "faceMask_modelDownload" media dotting entry keyed by field a of the first
 * element in the asset's P collection. Progress events are dropped.
 */
package ai.tasks;

import app.mivora.TaskCallback;
import app.util4.MediaUtils;
import com.huawei.hms.videoeditor.sdk.asset.d;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import fenrenex.FenreNexListener;

import java.util.List;

/**
 * Both onDownloadSuccess and onResult call the same listener method. Errors always reach the
 * listener as 20120.
 */
public final class FenreNexCallback implements FenreNexListener {
    public final d asset;
    public final TaskCallback callback;
    public final long startTime;

    public FenreNexCallback(d visibleAsset, TaskCallback taskCallback, long startTime) {
        this.asset = visibleAsset;
        this.callback = taskCallback;
        this.startTime = startTime;
    }

    @Override // fenrenex.FenreNexListener
    public final void onDownloadSuccess() {
        EditorLog.info("fenreNex onDownloadSuccess");
        TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.onSuccess();
        }
    }

    @Override // fenrenex.FenreNexListener
    public final void onError(int code, String message) {
        EditorLog.info("fenreNex onError:" + code + ":" + message);
        TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.onError(20120, message);
        }
        // Elapsed time is taken after the callback has been notified, so it includes the time the
        // callback spent.
        long elapsed = System.currentTimeMillis() - this.startTime;
        d visibleAsset = this.asset;
        // When c.r0 returns true for P, the method stops before reading P.get(0), and no dotting
        // entry is made.
        if (com.bytedance.apm.common.utility.c.r0(visibleAsset.P)) {
            return;
        }
        MediaUtils.reportMediaDotting(elapsed, visibleAsset.P.get(0).a, "faceMask_modelDownload", "20");
    }

    @Override // fenrenex.FenreNexListener
    public final void onProgress(int progress) {
    }

    @Override // fenrenex.FenreNexListener
    public final void onResult(long duration, int count) {
        EditorLog.info("fenreNex onSuccess");
        TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.onSuccess();
        }
    }
}
