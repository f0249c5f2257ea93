/*
 * Starts the segmentation engine and relays the outcome to a caller's ResultCallback. The
 * constructor builds an EngineHolder and reports the environment event. initialize hands that
 * holder, a wrapping InitCallback and a start timestamp to a VideoEngineLoader built from the
 * shared AiClientConfig. On error, InitCallback also reports a failed API event and an ErrorReport
 * built with 23920. reportElapsed turns a start time into elapsed milliseconds.
 */
package app.beauty;

import com.huawei.hms.videoeditor.ai.HVEAIApplication;
import com.huawei.hms.videoeditor.ai.log.aa_2;

import ai.core.AiClientConfig;
import ai.task.AiApiEvent;
import ai.task.EngineCreateCallback;
import ai.task.EngineHolder;
import ai.task.ErrorReport;
import ai.task.InitEnvironmentEvent;
import app.analytics.AnalyticsReporter;
import app.engine.VideoEngineLoader;

public final class InteractiveSegmenter {
    public EngineHolder engineHolder;

    public InteractiveSegmenter() {
        engineHolder = new EngineHolder();
        InitEnvironmentEvent.report(HVEAIApplication.a);
    }

    public final void initialize(final ResultCallback callback) {
        // Re-creates the holder if the field was cleared, so initialize still works after
        // engineHolder was set to null.
        if (engineHolder == null) {
            engineHolder = new EngineHolder();
        }
        EngineHolder holder = engineHolder;
        InitCallback initCallback = new InitCallback(callback);
        aa_2.d("enter initialize");
        // Taken before loading starts and passed to EngineCreateCallback as the request's start
        // time.
        long timeMillis = System.currentTimeMillis();
        AiClientConfig config = AiClientConfig.getInstance();
        new VideoEngineLoader(config).load(new EngineCreateCallback(holder, initCallback, timeMillis));
    }
    
    public final static class InitCallback implements ResultCallback {

        private final ResultCallback callback;

        InitCallback(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void onSuccess() {
            if (callback != null) {
                callback.onSuccess();
            }
        }

        /**
         * The caller is told first; the failure event and ErrorReport are sent even when no
         * callback was given.
         */
        @Override
        public final void onError(String error) {
            if (callback != null) {
                callback.onError(error);
            }
            AiApiEvent.report(false, "AiVelriRa_modelDownload", 0.0, "23920", 1.0, 0.0);
            ErrorReport errorReport = new ErrorReport("23920");
            AnalyticsReporter.INSTANCE.report(errorReport);
        }
    }

    public static void reportElapsed(String apiName, long startMillis, String packageName) {
        // For example, a start of 1000 and a current time of 1250 give 250 ms.
        long elapsed = System.currentTimeMillis() - startMillis;
        com.bytedance.apm.common.utility.c.Z0(elapsed, apiName, "AiVelriRa_Segmentation", packageName);
    }
}
