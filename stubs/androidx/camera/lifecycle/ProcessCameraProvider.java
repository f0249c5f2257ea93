// Stands in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not served): the
// provider of the stand-in camera device; it hands out its CameraX once that is initialised.
package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ProcessCameraProvider {
    CameraX mCameraX;

    /** Keeps cameraX as this provider's instance and completes the future with it. */
    public static Object c(ProcessCameraProvider provider, CallbackToFutureAdapter.Completer completer, CameraX cameraX) {
        provider.mCameraX = cameraX;
        completer.set(cameraX);
        return "ProcessCameraProvider-initializeCameraX";
    }
}
