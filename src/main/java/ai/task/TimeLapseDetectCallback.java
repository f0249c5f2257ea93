/*
 * Handles a failed time-lapse detection. handleError forwards the error to the listener when it is
 * non-null, measures cost from startTime, and records a failed ModelDownloadEvent.
 */
package ai.task;

import com.huawei.hms.videoeditor.ai.log.aa_2;

import app.beauty.ResultCallback2;


public final class TimeLapseDetectCallback implements EncodeCallback {
    public final ResultCallback2 listener;
    public final long startTime;
    public final String modelId;

    /**
     * listener may be null; handleError checks it before each use.
     */
    public TimeLapseDetectCallback(ResultCallback2 listener, long startTime, String modelId) {
        this.listener = listener;
        this.startTime = startTime;
        this.modelId = modelId;
    }

    public final void handleError(int errCode, String errMsg) {
        aa_2.c("ImageTimeLapseDetect onError:" + errCode + ":" + errMsg);
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
        long now = System.currentTimeMillis();
        long cost = now - startTime;
        // Codes 20105, 20101 and 20112 pass their last two digits as a suffix along with cost and
        // modelId; other codes skip this call.
        if (errCode == 20105) {
            com.bytedance.apm.common.utility.c.Z0(cost, modelId, "AiTimeLapse_AiTimeLapse", "05");
        } else if (errCode == 20101) {
            com.bytedance.apm.common.utility.c.Z0(cost, modelId, "AiTimeLapse_AiTimeLapse", "01");
        } else if (errCode == 20112) {
            com.bytedance.apm.common.utility.c.Z0(cost, modelId, "AiTimeLapse_AiTimeLapse", "12");
        }
        ModelDownloadEvent.report(startTime, "AiTimeLapse_AiTimeLapse", false);
    }
}
