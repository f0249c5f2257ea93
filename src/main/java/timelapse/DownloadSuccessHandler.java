/*
 * Turns a finished model download into a TimeLapseAnalyzer and reports it through the
 * LoadCallback, with onLoaded followed by onComplete.
 */
package timelapse;

import ai.core.AiClientConfig;
import logging.Logger2;
import taskapi.OnSuccessListener;

public final class DownloadSuccessHandler implements OnSuccessListener {

    public final AnalyzerLoader loader;
    public final AnalyzerLoader.LoadCallback callback;
    public final TimeLapseOptions options;

    public DownloadSuccessHandler(AnalyzerLoader.LoadCallback callback, AnalyzerLoader analyzerLoader, TimeLapseOptions options) {
        this.loader = analyzerLoader;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public void onSuccess(Object result) {
        Logger2.info("download model success");
        AnalyzerLoader.LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            AiClientConfig request = loader.request;
            // Unlike in DownloadFailureHandler, an IllegalArgumentException from getInstance is
            // not turned into onError here, so it leaves this method.
            TimeLapseAnalyzer analyzer = TimeLapseAnalyzer.getInstance(request, options);
            loadCallback.onLoaded(analyzer);
            loadCallback.onComplete();
        } else {
            // With no callback, no analyzer is created and only the log entry remains.
            Logger2.error("callback is null");
        }
    }
}
