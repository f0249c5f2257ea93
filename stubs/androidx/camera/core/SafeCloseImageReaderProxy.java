// Stands in for CameraX's SafeCloseImageReaderProxy (androidx.camera:camera-core, not served): the
// stand-in camera's image readers hold nothing to release.
package androidx.camera.core;

final class SafeCloseImageReaderProxy {
    void safeClose() {
    }
}
