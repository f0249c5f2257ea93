// Stands in for CameraX's SurfaceRequest (androidx.camera:camera-core, not served): a plain
// stand-in device with only the members the project calls.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public class SurfaceRequest {

    /** Keeps the completer of a request's future in ref; the label describes the future. */
    public static Object g(AtomicReference ref, String label, CallbackToFutureAdapter.Completer completer) {
        ref.set(completer);
        return label;
    }

    /** Where the stand-in camera's frames land in the surface: its crop, rotation and target. */
    public static final class TransformationInfo {
    }

    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo transformationInfo);
    }

    /** What became of a surface given to a request. */
    public static final class Result {
    }
    /** Tells the listener of the transformation (c) and lets the request go (e); no camera here. */
    public static void c(TransformationInfoListener listener, TransformationInfo info) {
    }
    public static void e(SurfaceRequest request) {
    }
}
