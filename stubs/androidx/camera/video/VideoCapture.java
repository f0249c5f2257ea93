// Stands in for CameraX's video VideoCapture (androidx.camera:camera-video, not served): the end of
// waiting for a surface update of the stand-in camera device.
package androidx.camera.video;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoCapture {

    /** The surface update was cancelled: mark it complete and stop listening for captures. */
    public static void c(AtomicBoolean surfaceUpdateComplete, SessionConfig.Builder builder, CameraCaptureCallback callback) {
        surfaceUpdateComplete.set(true);
        builder.removeCameraCaptureCallback(callback);
    }
}
