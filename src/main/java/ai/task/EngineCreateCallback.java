/*
 * Bridges VideoEngineLoader's asynchronous callbacks to a ResultCallback and stores the created
 * engine in a shared EngineHolder that other code reads. A successful creation is only logged with
 * the milliseconds since startTime. The listener is notified on a failed creation, on
 * onDownloadSuccess and on onError, and each call checks first that a listener is set.
 */
package ai.task;

import com.huawei.hms.videoeditor.ai.log.aa_2;

import app.beauty.InteractiveSegmenter.InitCallback;
import app.beauty.ResultCallback;
import app.engine.VideoEngine;
import app.engine.VideoEngineLoader;

/**
 * create callback
 */
public final class EngineCreateCallback implements VideoEngineLoader.VideoEngineCallback {
    public final ResultCallback listener;
    public final EngineHolder holder;
    /**
     * Wall-clock milliseconds captured by the caller, subtracted from the current time to log
     * initialization cost.
     */
    public final long startTime;

    public EngineCreateCallback(EngineHolder holder, InitCallback listener, long startTime) {
        this.holder = holder;
        // The InitCallback parameter is held as a ResultCallback, so it must be a subtype of that
        // interface.
        this.listener = listener;
        this.startTime = startTime;
    }

    @Override
    public void onEngineCreated(VideoEngine engine) {
        // The engine is kept only when it was created; otherwise it is cleared and an error is
        // sent to the listener, if one exists.
        if (engine != null) {
            holder.engine = engine;
            aa_2.d("initialize cost:" + (System.currentTimeMillis() - startTime));
        } else {
            holder.engine = null;
            if (listener != null) {
                listener.onError("create engine failed");
            }
        }
    }

    @Override
    public void onDownloadSuccess() {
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
