/*
 * Wraps a byte-array result callback for segmentation and reports timing and outcome. Success and
 * errors reach the wrapped callback only when it is non-null, and after that the cost is taken
 * from startTime. Error codes 20105 and 20101 also go to the InteractiveSegmenter reporter, and
 * both paths record a ModelDownloadEvent.
 */
package ai.task;

import app.beauty.InteractiveSegmenter;
import app.beauty.ResultCallback2;

public final class SegmentationCallback implements ResultCallback2<byte[]>{
    public final InteractiveSegmenter reporter;
    public final ResultCallback2 callback;
    public final long startTime;
    public final String modelId;

    public SegmentationCallback(InteractiveSegmenter reporter, ResultCallback2<byte[]> callback, long startTime, String modelId) {
        this.reporter = reporter;
        this.callback = callback;
        this.startTime = startTime;
        this.modelId = modelId;
    }

    /**
     * Progress is dropped here, not forwarded.
     */
    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onError(int errCode, String errMsg) {
        if (callback != null) {
            callback.onError(errCode, errMsg);
        }
        long now = System.currentTimeMillis();
        long cost = now - startTime;
        // Code 20105 reports suffix "05" and 20101 reports "01"; any other code skips
        // reportElapsed but still records the failed event below.
        if (errCode == 20105) {
            reporter.reportElapsed(modelId, cost, "05");
        } else if (errCode == 20101) {
            reporter.reportElapsed(modelId, cost, "01");
        }
        ModelDownloadEvent.report(startTime, "AiVelriRa_Segmentation", false);
    }

    @Override
    public void onSuccess(byte[] resultBuffer) {
        if (callback != null) {
            callback.onSuccess(resultBuffer);
        }
        long now = System.currentTimeMillis();
        long cost = now - startTime;
        AiApiEvent.report(true, "AiVelriRa_Segmentation", 0.0, "", 1.0, cost);
        ModelDownloadEvent.report(startTime, "AiVelriRa_Segmentation", true);
    }
}
