/*
 * Relays a face-smile engine run to a result callback and reports its outcome, the same way the
 * reenactment callback does but under its own event name. onProgress passes progress through.
 * onResult hands the cached path to the callback before it reports cost, file size and the media
 * size found for modelId. onFailure forwards the code and message before it records a failed
 * ModelDownloadEvent.
 */
package ai.task;

import com.huawei.hms.videoeditor.ai.log.aa_2;

import app.beauty.ResultCallback2;

import ui.handlers.HomeActivityProgressCallback;

public final class HumanSmileCallback implements EngineListener {
    public final ResultCallback2 callback;
    public final long startTime;
    public final String modelId;

    public HumanSmileCallback(HomeActivityProgressCallback homeActivityProgressCallback, long startTime, String modelId) {
        this.callback = homeActivityProgressCallback;
        this.startTime = startTime;
        this.modelId = modelId;
    }

    @Override
    public void onSuccess() {
        int unused = aa_2.a;
    }

    @Override
    public void onFinished(String path) {
        aa_2.d(path);
    }

    @Override
    public void onProgress(int progress) {
        int unused = aa_2.a;
        callback.onProgress(progress);
    }

    @Override
    public void onResult(String cachedPath) {
        int unused = aa_2.a;
        callback.onSuccess(cachedPath);
        // For example, a startTime of 5000 with a finish at 7500 reports a cost of 2500.
        long cost = (System.currentTimeMillis() - startTime);
        long size = ImageUtils.getFileLength(cachedPath);
        // getMediaSize is given modelId, not the result path; elements 0 and 1 of its array are
        // joined with "*" for the report.
        String[] imageSize = ImageUtils.getMediaSize(modelId, false);
        AiApiEvent.reportDetailed(true, "AiHumanSmile_HumanSmile",  0.0, "",
                1.0, cost,
                com.bytedance.apm.common.utility.c.S("").append(imageSize[0]).append("*").append(imageSize[1]).toString(),
                android.support.v4.media.session.c.f("", size));
        ModelDownloadEvent.report(startTime, "AiHumanSmile_HumanSmile", true);
        aa_2.d("ai faceSmile cost："+ cost);
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        callback.onError(errCode, errMsg);
        ModelDownloadEvent.report(startTime, "AiHumanSmile_HumanSmile", false);
    }
}
