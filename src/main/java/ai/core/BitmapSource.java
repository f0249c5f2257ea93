package ai.core;

import android.graphics.Bitmap;

/**
 * One frame handed to an analyzer: the bitmap and, once prepared, its size, rotation and format.
 */
public final class BitmapSource {
    public final Bitmap bitmap;
    public FrameMeta frameMeta;
    /** Raw frame bytes, for frames given as a buffer rather than a bitmap; null for bitmaps. */
    public java.nio.ByteBuffer frameBuffer;

    public static final class FrameMeta {
        public int width;
        public int height;
        public int rotation;
        public int format;
    }

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** A frame without a usable bitmap is refused. */
    public void validate() {
        if (bitmap == null || bitmap.isRecycled()) {
            throw new IllegalArgumentException("No frame or image data.");
        }
    }

    /** Reads the frame's size; the rotation is 0 and the format the bitmap's (-1 unknown). */
    public void prepare() {
        FrameMeta meta = new FrameMeta();
        meta.width = bitmap.getWidth();
        meta.height = bitmap.getHeight();
        meta.rotation = 0;
        meta.format = -1;
        frameMeta = meta;
    }
}
