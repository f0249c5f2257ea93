/*
 * Holds a bitmap uploaded as a GL texture at construction, together with its frame id, a new
 * PixelBuffer, and texture and alpha fields for callers to fill.
 */
package app.media2;

import android.graphics.Bitmap;

import app.network.http.GlUtils;

public final class BitmapTexture extends TextureQuad {
    public int frameId;
    public float alpha;
    public final PixelBuffer pixelBuffer;
    public final int bitmapTexId;
    public int texId;

    public BitmapTexture(int frameId, Bitmap bitmap) {
        this.frameId = frameId;
        this.pixelBuffer = new PixelBuffer();
        bitmapTexId = GlUtils.createTextureFromBitmap(bitmap);
    }
}
