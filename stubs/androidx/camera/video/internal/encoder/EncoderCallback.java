// Stands in for CameraX's EncoderCallback (androidx.camera:camera-video, not served): told when the
// stand-in device's encoder pauses.
package androidx.camera.video.internal.encoder;

public interface EncoderCallback {
    void onEncodePaused();
}
