// Stands in for CameraX's EncoderImpl (androidx.camera:camera-video, not served): the stand-in
// camera device's encoder runs its work on its executor and holds no codec to release.
package androidx.camera.video.internal.encoder;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public class EncoderImpl implements Encoder {
    final Executor mEncoderExecutor;

    public EncoderImpl(Executor executor) {
        mEncoderExecutor = executor;
    }

    /** Releases the encoder: nothing is held, so the release completes at once. */
    public static void n(EncoderImpl encoder, CallbackToFutureAdapter.Completer<Void> completer) {
        completer.set(null);
    }

    /** Runs task on the encoder's executor. */
    public static void o(EncoderImpl encoder, Runnable task) {
        encoder.mEncoderExecutor.execute(task);
    }

    /** Signals that the source stopped: the stand-in encoder has nothing pending. */
    public static void l(EncoderImpl encoder) {
    }

    /** Pauses the encoder: the stand-in encoder has nothing running. */
    public static void k(EncoderImpl encoder) {
    }

    /** Makes the encoder for a configuration; the stand-in keeps only the executor. */
    public EncoderImpl(Executor executor, EncoderConfig encoderConfig) {
        this(executor);
    }

    /** A step the encoder runs on its executor; the stand-in holds no codec, so there is nothing to do. */
    public static void m(EncoderImpl encoder) {
    }
}
