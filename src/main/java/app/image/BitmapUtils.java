package app.image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** A bitmap as PNG bytes; no bitmap gives no bytes. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static byte[] toBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
