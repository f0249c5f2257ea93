package app.codec;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ai.tasks.DetectCallback;

import com.huawei.hms.videoeditor.sdk.util.m_2;

/**
 * Hands the frames of a cache load that fall in one request's window (startTime..endTime in ms, an
 * endTime below 0 without bound) to its listener, one per spaceTime step as the decoder keeps them:
 * the first frame at or after each step. Message 101 comes
 * with each new frame; once the load is done and every frame is handed on, the listener hears
 * onSuccess and the worker thread ends.
 */
public final class WorkerHandler extends Handler {
    public final ThumbnailCache.ThumbnailWorker worker;
    public final ThumbnailCache.RequestState state;
    public final ReverseOptions options;
    public final DetectCallback listener;
    private int delivered;
    private long nextTimeUs;

    public WorkerHandler(ThumbnailCache.ThumbnailWorker worker, Looper looper, ThumbnailCache.RequestState state, ReverseOptions options, DetectCallback listener) {
        super(looper);
        this.worker = worker;
        this.state = state;
        this.options = options;
        this.listener = listener;
        this.nextTimeUs = options.startTime * 1000L;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 101 || state.released) {
            return;
        }
        boolean done = state.done;
        while (delivered < state.frames.size()) {
            ThumbnailCache.CacheEntry entry = state.frames.get(delivered++);
            long timeUs = entry.timeMs;
            if (timeUs < options.startTime * 1000L || (options.endTime >= 0 && timeUs > options.endTime * 1000L) || timeUs < nextTimeUs) {
                continue;
            }
            nextTimeUs += options.spaceTime * 1000L;
            if (options.callBitmapBack) {
                listener.onResult(m_2.r(entry.path));
            }
            listener.onError(timeUs, entry.path);
        }
        if (done) {
            listener.onSuccess();
            synchronized (worker.lock) {
                worker.handler = null;
                getLooper().quitSafely();
            }
        }
    }
}
