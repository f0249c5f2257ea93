// Stands in for CameraX's CameraSelector (androidx.camera:camera-core, not served): which lens of the
// stand-in camera device to use.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_BACK = 1;

    public final int lensFacing;

    public CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
