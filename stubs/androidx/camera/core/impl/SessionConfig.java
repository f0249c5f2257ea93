// Stands in for CameraX's SessionConfig (androidx.camera:camera-core, not served): the capture
// callbacks of a session of the stand-in camera device.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class SessionConfig {

    public static class Builder {
        final List<CameraCaptureCallback> cameraCaptureCallbacks = new ArrayList<>();

        public boolean removeCameraCaptureCallback(CameraCaptureCallback callback) {
            return cameraCaptureCallbacks.remove(callback);
        }
    }
}
