// Stands in for CameraX's CameraX (androidx.camera:camera-core, not served): the stand-in camera
// device needs no set-up, so initialising it succeeds at once.
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraX {

    /** Initialises the device for context and completes the initialise future. */
    public static Object b(CameraX cameraX, Context context, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "CameraX initInternal";
    }

    /** Schedules the initialisation on executor; the stand-in device is ready at once. */
    public static void e(CameraX cameraX, java.util.concurrent.Executor executor, long startMs, CallbackToFutureAdapter.Completer completer) {
        executor.execute(() -> completer.set(null));
    }
}
