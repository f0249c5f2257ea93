/*
 * Wraps the video-selection model-download callback. onSuccess just forwards, while onError
 * forwards the message and then reports code "20820" both to AiApiEvent and through
 * AnalyticsReporter. The wrapped callback may be null, and the reporting still happens.
 */
package ai.task;


import app.analytics.AnalyticsReporter;
import app.beauty.ResultCallback;


public final class VideoSelectionModelCallback implements ResultCallback {
    public final ResultCallback callback;

    public VideoSelectionModelCallback(ResultCallback listener) {
        this.callback = listener;
    }

    @Override
    public void onError(String errMsg) {
        if (callback != null) {
            callback.onError(errMsg);
        }
        AiApiEvent.report(false, "AiVideoSelection_modelDownload",  0.0, "20820",
                1.0, 0);
        ErrorReport report = new ErrorReport("20820");
        AnalyticsReporter.INSTANCE.report(report);
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
