/*
 * Receives engine callbacks for one AiColor_Color run and relays them to a result callback.
 * Progress and failures pass straight through. Completion is delivered by onResult, which then
 * collects the file's length and width*height and sends them to AiApiEvent.reportDetailed,
 * together with the time elapsed since startTime. onFailure and onResult both end with
 * ModelDownloadEvent.report, passing false and true respectively.
 */
package ai.task;

import com.bytedance.apm.common.utility.c;
import com.huawei.hms.videoeditor.ai.log.aa_2;

import app.beauty.ResultCallback2;
import ui.handlers.FilePathCallback;

public final class AiColorTask implements EngineListener {
    public final ResultCallback2 callback;
    /**
     * Start time in milliseconds. onResult subtracts it from System.currentTimeMillis() to get the
     * reported duration, and both outcome paths pass it on to ModelDownloadEvent.report.
     */
    public final long startTime;
    public final String path;
    public final boolean isVideo;

    public AiColorTask(FilePathCallback callback, long startTime, String path, boolean isVideo) {
        this.callback = callback;
        this.startTime = startTime;
        this.path = path;
        this.isVideo = isVideo;
    }

    @Override
    public void onProgress(final int progress) {
        int logLevel = aa_2.a;
        // Progress is forwarded unchanged.
        callback.onProgress(progress);
    }

    @Override
    public void onSuccess() {
        int logLevel = aa_2.a;
    }

    @Override
    public void onFailure(final int errorCode, final String errorMessage) {
        aa_2.c("onAICloudError: " + errorCode);
        // The error code and message reach the callback before the download event is reported as
        // failed.
        callback.onError(errorCode, errorMessage);
        ModelDownloadEvent.report(startTime, "AiColor_Color", false);
    }

    @Override
    public void onResult(String taskId) {
        int logLevel = aa_2.a;
        // The callback is notified first; the file length and media size reads below run after it
        // returns.
        callback.onSuccess(taskId);
        long endTime = System.currentTimeMillis();
        String path = this.path;
        long fileSize = ImageUtils.getFileLength(path);
        String fileSha256 = "";
        String[] mediaSize = ImageUtils.getMediaSize(path, isVideo);
        // Resolution is sent as width*height, for example "1920*1080". An image that cannot be
        // decoded gives "0*0", because getMediaSize keeps its defaults in that case.
        String fileResolution = c.S("").append(mediaSize[0]).append("*").append(mediaSize[1]).toString();
        String registrationDuration = "";
        double resultCode = 1.0;
        double algoVersion = 0.0;
        AiApiEvent.reportDetailed(true, "AiColor_Color", algoVersion,
                fileSha256, resultCode, endTime - startTime, fileResolution,
                android.support.v4.media.session.c.f(registrationDuration, fileSize));

        ModelDownloadEvent.report(startTime, "AiColor_Color", true);
    }

    @Override
    public void onFinished(String msg) {
        aa_2.d(msg);
    }
}
