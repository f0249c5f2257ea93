// Stands in for CameraX's ImageReaderProxy (androidx.camera:camera-core, not served): an image
// reader whose listener hears that an image is ready.
package androidx.camera.core.impl;

public interface ImageReaderProxy {
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
