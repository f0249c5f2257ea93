// Stands in for CameraX's Logger (androidx.camera:camera-core, not served): its debug and error
// lines go to the Android log.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
