// Stands in for CameraX's CameraCaptureCallback (androidx.camera:camera-core, not served): told of
// the stand-in camera device's captures.
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
}
