// Stands in for CameraX's ImageProxy (androidx.camera:camera-core, not served): one frame of the
// stand-in camera device, a solid-colour bitmap.
package androidx.camera.core;

import android.graphics.Bitmap;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    /** The frame's pixels (stand-in device: a solid colour). */
    Bitmap toBitmap();

    @Override
    void close();
}
