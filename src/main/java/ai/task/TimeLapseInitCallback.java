/*
 * Receives the result of loading a TimeLapseAnalyzer and stores it on the shared
 * ImageTimeLapseEngine, where VideoEncoderTask later reads it. A successful load adds the time
 * since startTime to the engine's totalCostTime, so ReleaseTask's per-frame analysis cost includes
 * it unless the counters are reset first. onComplete and onError are forwarded to the listener
 * when one is set.
 */
package ai.task;

import com.huawei.hms.videoeditor.ai.log.aa_2;

import app.beauty.ResultCallback;
import timelapse.AnalyzerLoader;
import timelapse.TimeLapseAnalyzer;

/**
 * create callback
 */
public final class TimeLapseInitCallback implements AnalyzerLoader.LoadCallback {
    public final ImageTimeLapseEngine engine;

    public final ResultCallback listener;
    public final long startTime;

    /**
     * The listener arrives as a TimeLapseModelCallback but is held as a ResultCallback.
     */
    public TimeLapseInitCallback(ImageTimeLapseEngine engine, TimeLapseModelCallback listener, long startTime) {
        this.engine = engine;
        this.listener = listener;
        this.startTime = startTime;
    }

    @Override
    public void onLoaded(TimeLapseAnalyzer analyzer) {
        // The analyzer is kept only when it was loaded; otherwise it is cleared and the failure is
        // reported to the listener, if one is set.
        if (analyzer != null) {
            engine.analyzer = analyzer;
            long endTime = System.currentTimeMillis();
            aa_2.d("initialize cost:" + (endTime - startTime));
            // For example, startTime 1000 and endTime 1250 add 250 ms to the engine's total.
            engine.totalCostTime += (endTime - startTime);

        } else {
            engine.analyzer = null;
            if (listener != null) {
                listener.onError("create ImageTimeLapse engine failed");
            }
        }
    }

    @Override
    public void onComplete() {
        aa_2.d("ImageTimeLapse apk download success.");
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onError(String msg) {
        if (listener != null) {
            listener.onError(msg);
        }
    }
}
