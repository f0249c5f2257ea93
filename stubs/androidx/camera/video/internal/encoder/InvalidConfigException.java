// Stands in for CameraX's InvalidConfigException (androidx.camera:camera-video, not served): an
// encoder configuration that can't be used.
package androidx.camera.video.internal.encoder;

public class InvalidConfigException extends Exception {
    public InvalidConfigException(String message) {
        super(message);
    }
}
