/*
 * Feeds the results of a full-source cache extraction into a shared ThumbnailCache.RequestState.
 * Each reported frame becomes a CacheEntry in the state's frames. Completion marks the state done
 * and releases its extractor. Both events then wake every registered request's worker to render
 * again.
 */
package app.codec;

import android.graphics.Bitmap;

import ai.tasks.DetectCallback;

public final class CacheLoadListener implements DetectCallback {
    public final ThumbnailCache.RequestState state;

    public CacheLoadListener(ThumbnailCache.RequestState state) {
        this.state = state;
    }

    @Override
    public final void onSuccess() {
        state.done = true;
        if (state.extractor != null) {
            state.extractor.release();
        }
        for (ThumbnailCache.ThumbnailRequest request : state.listeners) {
            request.worker.requestRender();
        }
    }

    @Override
    public final void onError(long timeUs, String path) {
        ThumbnailCache.CacheEntry entry = new ThumbnailCache.CacheEntry();
        entry.path = path;
        // Despite its name, onError carries a produced frame, not a failure. Each call records one
        // cached frame's path and time.
        entry.timeMs = timeUs;
        state.frames.add(entry);
        for (ThumbnailCache.ThumbnailRequest request : state.listeners) {
            request.worker.requestRender();
        }
    }

    @Override
    public final void onResult(Bitmap bitmap) {
    }

    @Override
    public final void onNoResult() {
    }
}
