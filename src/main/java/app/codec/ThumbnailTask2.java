/*
 * Runs a single-frame thumbnail lookup as a Runnable. Each run creates a fresh ThumbnailExtractor
 * and calls extractFrames with the stored path, size, time and callback.
 */
package app.codec;

import app.util3.CommonUtils;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

import java.io.IOException;

public final class ThumbnailTask2 implements Runnable {
    public final String path;
    public final int width;
    public final int height;
    public final long timeMs;
    public final HuaweiVideoEditor.b_2 callback;

    public ThumbnailTask2(String path, int width, int height, long timeMs, String unused, HuaweiVideoEditor.b_2 callback) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.timeMs = timeMs;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ThumbnailExtractor extractor = new ThumbnailExtractor();
        try {
            extractor.extractFrames(this.path, this.width, this.height, this.timeMs, this.callback);
        } catch (IOException e) {
            CommonUtils.logIoError(e, new StringBuilder("IOException :"));
            if (this.callback != null) {
                this.callback.b(0);
            }
        }
    }
}
