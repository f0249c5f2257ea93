/*
 * Creates thumbnail requests keyed by a cache key and starts the background work behind them.
 * createRequest registers a RequestState in the shared map and attaches a ThumbnailWorker running
 * on its own HandlerThread. It then starts an extractor over the whole source with fixed options,
 * whose frames and completion flow back through CacheLoadListener. The state's frames and
 * listeners are copy-on-write lists, so they can be iterated while callbacks add to them. Workers
 * are nudged to re-render through message 101.
 */
package app.codec;

import android.os.HandlerThread;
import android.os.Message;

import ai.tasks.DetectCallback;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThumbnailCache {
    public static final Object LOCK = new Object();
    public final ConcurrentHashMap<String, RequestState> requests = new ConcurrentHashMap<>();
    /**
     * Incremented once per createRequest to give each request a string id: "1", "2", and so on.
     */
    public long requestCounter = 0L;

    public final ThumbnailRequest createRequest(String cacheKey, HashMap<String, Object> extractParams, ReverseOptions options, DetectCallback callback) {
        RequestState state = new RequestState();
        // A later request for the same cacheKey replaces the earlier state in the map.
        requests.put(cacheKey, state);
        ThumbnailExtractor extractor = new ThumbnailExtractor();
        state.extractor = extractor;
        // Rewrites space_time in extractParams from space_frame when that value is positive.
        // extractParams must hold an Integer under space_frame.
        ThumbnailExtractor.convertFrameToTime(extractParams);
        ThumbnailRequest request = new ThumbnailRequest();
        request.requestId = new StringBuilder().append("").append(++requestCounter).toString();
        request.worker = new ThumbnailWorker();
        new StringBuilder().append("Create New Thumbnail Request :").append(request.requestId);
        // The worker joins the listener list before the full extraction is submitted below, so it
        // is present for the first progress callback.
        state.listeners.add(request);
        request.worker.start(state, options, callback);
        ReverseOptions reverseOptions = new ReverseOptions();
        // The full extraction uses fixed options: start 0, end -1 (processCache treats end_time of
        // zero or less as unbounded), an interval of 100, the caller's size, and no bitmaps
        // returned.
        reverseOptions.startTime = 0L;
        reverseOptions.endTime = -1L;
        reverseOptions.spaceTime = 100L;
        reverseOptions.height = options.height;
        reverseOptions.width = options.width;
        reverseOptions.callBitmapBack = false;
        ThumbnailExtractor fullExtractor = new ThumbnailExtractor();
        state.extractor = fullExtractor;
        // Frames are cleared before the new extraction starts, so the state lists only frames that
        // this extraction reports.
        state.frames.clear();
        HashMap<String, Object> cacheParams = reverseOptions.toMap();
        CacheLoadListener fullListener = new CacheLoadListener(state);
        fullExtractor.cacheKey = cacheKey;
        fullExtractor.busy = true;
        boolean extractOnly = (Boolean) cacheParams.get("call_bitmap_back");
        fullExtractor.thread = new HandlerThread("ThumbnailExtractor");
        fullExtractor.thread.start();
        // The handler runs on the extractor's own HandlerThread; release later quits this looper
        // and clears the handler.
        fullExtractor.handler = new ThumbnailHandler(fullExtractor, fullExtractor.thread.getLooper(), cacheParams, extractOnly, fullListener);
        com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.a(
                new com.google.android.gms.internal.cast.r_2(fullExtractor, cacheKey, fullListener, cacheParams),
                "LoadThumbnailCache");
        return request;
    }

    /**
     * Shared by one createRequest call, its CacheLoadListener, and the workers of the requests in
     * listeners. done is set when the full extraction finishes.
     */
    public static final class RequestState {
        public ThumbnailExtractor extractor;
        public final CopyOnWriteArrayList<CacheEntry> frames = new CopyOnWriteArrayList<>();
        public final CopyOnWriteArrayList<ThumbnailRequest> listeners = new CopyOnWriteArrayList<>();
        public boolean done;
        public boolean released;
    }

    public static final class CacheEntry {
        public String path;
        public long timeMs;
    }

    public static final class ThumbnailRequest {
        public String requestId;
        public ThumbnailWorker worker;
    }

    public final class ThumbnailWorker {
        public final Object lock = new Object();
        public HandlerThread thread;
        public WorkerHandler handler;

        public final void start(RequestState state, ReverseOptions oldOptions, DetectCallback listener) {
            thread = new HandlerThread("ThumbnailThread");
            thread.start();
            handler = new WorkerHandler(this, thread.getLooper(), state, oldOptions, listener);
        }

        /**
         * Drops any 101 message still queued before sending a new one, so a burst of callbacks
         * collapses into one pending render. Does nothing until start has set the handler.
         */
        public final void requestRender() {
            synchronized (lock) {
                if (handler != null) {
                    handler.removeMessages(101);
                    Message msg = handler.obtainMessage(101);
                    handler.sendMessage(msg);
                }
            }
        }
    }

    /**
     * The holder class creates the single ThumbnailCache only when instance is first read.
     */
    public static final class InstanceHolder {
        public static final ThumbnailCache instance = new ThumbnailCache();
    }
}
