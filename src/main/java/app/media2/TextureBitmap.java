/*
 * Pairs a bitmap with a fixed texture id; the bitmap reference can be replaced, the id cannot.
 */
package app.media2;

import android.graphics.Bitmap;

public final class TextureBitmap {
    public final int textureId;
    public Bitmap bitmap;

    public TextureBitmap(Bitmap bitmap, int textureId) {
        this.bitmap = bitmap;
        this.textureId = textureId;
    }
}
