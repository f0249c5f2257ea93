package com.google.android.gms.internal.cast;

import ai.tasks.DetectCallback;

import app.codec.CacheIndex;
import app.codec.ThumbnailExtractor;

import java.io.IOException;
import java.util.HashMap;

/**
 * Loads the thumbnail cache of one source ("LoadThumbnailCache"): finds its cache folder, reads the
 * folder's index and serves or decodes the thumbnails that params ask for. A failed read ends the
 * load.
 */
public final class r_2 implements Runnable {
    public final ThumbnailExtractor extractor;
    public final String path;
    public final DetectCallback listener;
    public final HashMap<String, Object> params;

    public r_2(ThumbnailExtractor extractor, String path, DetectCallback listener, HashMap<String, Object> params) {
        this.extractor = extractor;
        this.path = path;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            extractor.cacheFile = extractor.getCacheFile(path);
            CacheIndex index = ThumbnailExtractor.readCacheIndex(extractor);
            ThumbnailExtractor.processCache(extractor, index, path, extractor.cacheFile, extractor.cacheNames, params);
        } catch (IOException e) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("LoadThumbnailCache failed: " + e.getMessage());
            extractor.sendFinishMessage();
        }
    }
}
