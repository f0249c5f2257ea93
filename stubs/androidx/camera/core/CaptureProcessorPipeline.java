// Stands in for CameraX's CaptureProcessorPipeline (androidx.camera:camera-core, not served): the
// stand-in camera has no processing stages, so a frame handed to it is released.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

final class CaptureProcessorPipeline {
    /** Completed when the pipeline has closed. */
    CallbackToFutureAdapter.Completer<Void> mCloseCompleter;

    void postProcess(ImageProxy imageProxy) {
        imageProxy.close();
    }
}
