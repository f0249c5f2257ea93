// Stands in for CameraX's EncoderConfig (androidx.camera:camera-video, not served): the settings an
// encoder is made with.
package androidx.camera.video.internal.encoder;

public interface EncoderConfig {
}
