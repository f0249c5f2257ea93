/*
 * Holds one decoded bitmap with its timestamp and a handled flag.
 */
package app.media2;

import android.graphics.Bitmap;

public final class GifFrame {
    public Bitmap bitmap;
    public long timestamp = 0L;
    public boolean handled = false;
}
