/*
 * Checks that a sky picture becomes an MP4 with one sample per rendered frame. The test registers
 * an AVC encoder, loads the analyzer and waits for the callback chain to report ready, then writes
 * a 40x20 picture and runs VideoEncoderTask on it. The two shadows share static state:
 * SurfaceEncoder.createInputSurface records the codec and resets the frame counter, and each
 * SurfaceEgl.eglSwapBuffers queues one byte through SurfaceEncoder.queue. The file's bytes are
 * then counted and the last one is read.
 */
package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;

import ai.core.AiClientConfig;
import ai.task.ImageTimeLapseEngine;
import ai.task.TaskExecutor;
import ai.task.TimeLapseDetectCallback;
import ai.task.TimeLapseInitCallback;
import ai.task.TimeLapseModelCallback;
import ai.task.VideoEncoder;
import ai.task.VideoEncoderTask;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;
import app.beauty.ResultCallback;
import app.beauty.ResultCallback2;
import app.beauty.TimeLapseManager;
import com.draririo.wuguofreeshortplays.ModelServerBase;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import timelapse.AnalyzerLoader;
import timelapse.TimeLapseOptions;

/**
 * Image time-lapse to MP4: the time-lapse manager's engine loads its analyzer, then the encoder task
 * draws 90 frames of the drifting sky onto the H.264 encoder's input surface and the muxer writes
 * the encoded samples to imageTimeLapse.mp4. The device's encoder is played by the shadows below:
 * each frame swapped onto its input surface comes out as a one-byte sample (the frame's number),
 * and the end of input as the end of stream; Robolectric's MediaMuxer writes the samples it gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TimeLapseMp4Test.SurfaceEncoder.class, TimeLapseMp4Test.SurfaceEgl.class})
public class TimeLapseMp4Test extends ModelServerBase {

    @Test
    public void aSkyPictureBecomesAnMp4() throws Exception {
        serveModel("imagetimelapse-kit", "time-lapse model");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                        .setIsEncoder(true).setProfileLevels(new android.media.MediaCodecInfo.CodecProfileLevel[0])
                        .setColorFormats(new int[] {0x7f000789}).build())
                .build());
        // The buffers are 16 bytes and the codec function copies each input buffer to output
        // unchanged, so every one-byte frame comes out as the same byte.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(16, 16, (in, out) -> out.put(in)));

        TimeLapseManager manager = new TimeLapseManager();
        ImageTimeLapseEngine engine = manager.engine;
        AtomicReference<String> ready = new AtomicReference<>();
        // mode 0, 60 fps, sky speed 1
        TimeLapseOptions options = new TimeLapseOptions(0, 60, 1f, 1f, 0f, 0f);
        // The callbacks are nested so the loader's result passes through TimeLapseInitCallback and
        // TimeLapseModelCallback to the ResultCallback. It stores "ready" on success or the error
        // message on failure, so a failure shows its message in the next assertion.
        new AnalyzerLoader(AiClientConfig.getInstance()).load(options, new TimeLapseInitCallback(engine,
                new TimeLapseModelCallback(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        ready.set("ready");
                    }

                    @Override
                    public void onError(String message) {
                        ready.set(message);
                    }
                }), System.currentTimeMillis()));
        assertEquals("ready", awaitOutcome(ready));

        // 40x20: blue sky in the top 8 rows, green land below
        Bitmap image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xff208020);
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 40; x++) {
                // Columns 0..19 of the sky get a darker blue than columns 20..39, and rows 8..19
                // keep the green.
                image.setPixel(x, y, x < 20 ? 0xff1020c0 : 0xff4060ff);
            }
        }
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sky.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // as the home's time-lapse branch (UiChangeObserver) starts it
        String videoPath = engine.modelRootPath + "sky" + File.separator + "imageTimeLapse.mp4";
        engine.encoder = new VideoEncoder(videoPath);
        AtomicReference<String> outcome = new AtomicReference<>();
        long start = System.currentTimeMillis();
        // onError stores the code and message joined by a space, so a failure shows both in the
        // path assertion. Progress updates are ignored.
        TimeLapseDetectCallback callback = new TimeLapseDetectCallback(new ResultCallback2<String>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int code, String message) {
                outcome.set(code + " " + message);
            }

            @Override
            public void onSuccess(String path) {
                outcome.set(path);
            }
        }, start, picture.getPath());
        TaskExecutor.execute(new VideoEncoderTask(engine, ImageTimeLapseEngine.loadScaledBitmap(picture.getPath()),
                start, callback, videoPath));

        assertEquals(videoPath, awaitOutcome(outcome));
        byte[] samples = java.nio.file.Files.readAllBytes(new File(videoPath).toPath());
        // Each swapped frame adds one byte and nothing else goes into the file, so 90 bytes means
        // 90 frames reached the muxer. Frames are numbered from 0, so the 90th carries 89.
        assertEquals(90, samples.length);
        assertEquals(89, samples[89]);
    }

    /** The device's H.264 encoder with a surface input. */
    @Implements(MediaCodec.class)
    public static class SurfaceEncoder extends ShadowMediaCodec {
        /**
         * Static so the EGL shadow, which holds no codec, can queue into the codec that last
         * created an input surface. Volatile so a codec recorded on one thread is seen by swaps on
         * another.
         */
        static volatile MediaCodec current;
        static int frames;

        @RealObject
        MediaCodec real;

        @Implementation
        protected Surface createInputSurface() {
            current = real;
            // The count is reset for each input surface, so frame numbers and timestamps start at
            // 0 for each encoder.
            frames = 0;
            return new Surface(new SurfaceTexture(0));
        }

        @Implementation
        protected void signalEndOfInputStream() {
            queue(new byte[0], MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }

        static void queue(byte[] data, int flags) {
            MediaCodec codec = current;
            int index = -1;
            // Polls for a free input buffer with a 10 ms timeout per try, for at most 2000 tries
            // (about 20 seconds).
            for (int i = 0; i < 2000 && index < 0; i++) {
                index = codec.dequeueInputBuffer(10_000);
            }
            ByteBuffer buffer = codec.getInputBuffer(index);
            buffer.clear();
            buffer.put(data);
            // The presentation time grows by 33,333 microseconds per frame. The end-of-stream
            // buffer takes the time of the count reached.
            codec.queueInputBuffer(index, 0, data.length, frames * 33_333L, flags);
        }
    }

    /** Swapping the encoder surface's buffers hands the frame to the encoder. */
    @Implements(EGL14.class)
    public static class SurfaceEgl extends ShadowEGL14 {
        @Implementation
        protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
            // The current count is queued before it is incremented, so the first swap sends 0 and
            // the 90th sends 89. The cast to byte keeps counts up to 127 unchanged.
            SurfaceEncoder.queue(new byte[] {(byte) SurfaceEncoder.frames}, 0);
            SurfaceEncoder.frames++;
            return true;
        }
    }
}
