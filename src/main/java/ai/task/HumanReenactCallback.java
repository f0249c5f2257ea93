/*
 * Passes a human-reenactment engine's events on to a result callback and reports how the run went.
 * Progress goes straight through. onResult first hands the cached path to the callback, then times
 * the run from startTime, measures the file and the media size for modelId, and sends these
 * figures to AiApiEvent and ModelDownloadEvent. onFailure forwards the code and message and
 * records a failed ModelDownloadEvent.
 */
package ai.task;

import com.huawei.hms.videoeditor.ai.log.aa_2;

import app.beauty.ResultCallback2;

import ui.handlers.HomeActivityCallback;

public final class HumanReenactCallback implements EngineListener {
    public final ResultCallback2 callback;
    /**
     * Start time on the System.currentTimeMillis clock; cost is the current time minus this, so a
     * start of 1000 and a finish at 4200 give 3200.
     */
    public final long startTime;
    public final String modelId;

    public HumanReenactCallback(HomeActivityCallback homeActivityCallback, long startTime, String modelId) {
        this.callback = homeActivityCallback;
        this.startTime = startTime;
        this.modelId = modelId;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFinished(String path) {
        aa_2.d(path);
    }

    @Override
    public void onProgress(int progress) {
        callback.onProgress(progress);
    }

    @Override
    public void onResult(String cachedPath) {
        callback.onSuccess(cachedPath);
        // Cost is measured after callback.onSuccess returns, so time spent inside that callback
        // counts toward the reported figure.
        long cost = (System.currentTimeMillis() - startTime);
        long size = ImageUtils.getFileLength(cachedPath);
        String[] imageSize = ImageUtils.getMediaSize(modelId, false);
        AiApiEvent.reportDetailed(true, "AiHumanReenact_HumanReenact",  0.0, "",
                1.0, cost,
                com.bytedance.apm.common.utility.c.S("").append(imageSize[0]).append("*").append(imageSize[1]).toString(),
                android.support.v4.media.session.c.f("", size));
        ModelDownloadEvent.report(startTime, "AiHumanReenact_HumanReenact", true);
        aa_2.d("ai humanReenact cost："+ cost + "ms");
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        callback.onError(errCode, errMsg);
        ModelDownloadEvent.report(startTime, "AiHumanReenact_HumanReenact", false);
    }
}
