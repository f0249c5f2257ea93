package io.legado.app.utils.canvasrecorder.pools;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The canvas recorder's spare bitmaps; b empties the pool and recycles them.
 */
public final class BitmapPool {
    public static final ArrayList<Bitmap> pool = new ArrayList<>();

    public static void b() {
        synchronized (pool) {
            for (Bitmap bitmap : pool) {
                bitmap.recycle();
            }
            pool.clear();
        }
    }
}
