// Stands in for CameraX's MetadataImageReader (androidx.camera:camera-core, not served): b tells the
// listener that the stand-in camera's reader has an image.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class MetadataImageReader implements ImageReaderProxy {
    public static void b(MetadataImageReader reader, ImageReaderProxy.OnImageAvailableListener listener) {
        listener.onImageAvailable(reader);
    }
}
