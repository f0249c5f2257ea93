// Stands in for CameraX's Encoder (androidx.camera:camera-video, not served): an encoder of the
// stand-in camera device.
package androidx.camera.video.internal.encoder;

public interface Encoder {
}
