/*
 * Wraps the time-lapse model-download callback. onSuccess only forwards, while onError forwards
 * the message and then reports code "20920" to AiApiEvent and as an ErrorReport to
 * AnalyticsReporter, even when the wrapped callback is null.
 */
package ai.task;


import app.analytics.AnalyticsReporter;
import app.beauty.ResultCallback;


public final class TimeLapseModelCallback implements ResultCallback {
    public final ResultCallback callback;

    public TimeLapseModelCallback(ResultCallback homeActivityHolder) {
        this.callback = homeActivityHolder;
    }

    @Override
    public void onError(String errMsg) {
        if (callback != null) {
            callback.onError(errMsg);
        }
        AiApiEvent.report(false, "AiTimeLapse_modelDownload",  0.0, "20920",
                1.0, 0);
        ErrorReport report = new ErrorReport("20920");
        AnalyticsReporter.INSTANCE.report(report);
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
