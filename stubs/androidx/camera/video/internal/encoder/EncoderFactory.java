// Stands in for CameraX's EncoderFactory (androidx.camera:camera-video, not served): makes an
// encoder of the stand-in camera device for a configuration.
package androidx.camera.video.internal.encoder;

import java.util.concurrent.Executor;

public interface EncoderFactory {
    Encoder createEncoder(Executor executor, EncoderConfig encoderConfig) throws InvalidConfigException;
}
