// Stands in for CameraX's CameraUseCaseAdapter (androidx.camera:camera-core, not served): the
// placeholder preview's surface provider of the stand-in camera device.
package androidx.camera.core.internal;

import androidx.camera.core.SurfaceRequest;

public final class CameraUseCaseAdapter {

    /** Answers the placeholder preview's surface request: the stand-in device draws to none. */
    public static void a(SurfaceRequest request) {
        SurfaceRequest.e(request);
    }
}
