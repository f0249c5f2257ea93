package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import app.downsample.DownSamplingManager;
import com.draririo.wuguofreeshortplays.AppTestBase;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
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
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * A video above 1080p is down-sampled before editing: the editor's decision
 * (app.preload.DownSamplingManager.shouldDownSample) asks for it, the down-sampling manager runs a
 * VideoDownSampler (decode, GL copy onto the encoder's surface, encode at 1920x1080, mux) into
 * downsampling/<sha>_1080x2560.mp4, and the decision then points at that file. Under Robolectric the
 * test plays the device: the decoder tells its surface a frame arrived, and each frame swapped onto
 * the encoder's input surface reaches the encoder as one input buffer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VideoThumbnailTest.TimedExtractor.class, DownSamplingTest.SurfaceInputCodec.class,
        DownSamplingTest.SwapToEncoder.class})
public class DownSamplingTest extends AppTestBase {
    private static final int FRAMES = 6;

    @Test
    public void aUhdVideoIsDownSampledTo1080pOnceAndThenUsed() throws Exception {
        String path = makeVideo().getPath();
        // The editor's start gives the SDK its context; the output goes under its files folder.
        ui.handlers.AppContextHolder.getInstance().context = RuntimeEnvironment.getApplication();
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(8, 8, new VideoThumbnailTest.FrameCodec(new AtomicInteger())));
        AtomicReference<MediaFormat> encoderFormat = new AtomicReference<>();
        // A codec made by name is looked up under its name.
        ShadowMediaCodec.addEncoder("c2.android.avc.encoder", new ShadowMediaCodec.CodecConfig(64, 64,
                new ShadowMediaCodec.CodecConfig.Codec() {
                    @Override
                    public void process(ByteBuffer in, ByteBuffer out) {
                        out.put(in);
                    }

                    @Override
                    public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                        encoderFormat.set(format);
                    }
                }));
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.avc.encoder")
                .setIsEncoder(true).setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setIsEncoder(true).setColorFormats(new int[] {2130708361}).build())
                .build());
        assertEquals(0, app.preload.DownSamplingManager.shouldDownSample(3840, 2160, path));

        List<Integer> progress = new CopyOnWriteArrayList<>();
        AtomicReference<Integer> finished = new AtomicReference<>();
        int started = new DownSamplingManager().startDownSampling(path,
                new app.preload.DownSamplingManager.DownSampleListener() {
                    @Override
                    public void onProgress(int value) {
                        progress.add(value);
                    }

                    @Override
                    public void onFinish(int result) {
                        finished.set(result);
                    }
                });
        assertEquals(0, started);
        assertEquals(Integer.valueOf(0), awaitOutcome(finished));

        assertEquals(1920, encoderFormat.get().getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(1080, encoderFormat.get().getInteger(MediaFormat.KEY_HEIGHT));
        assertEquals(100, (int) progress.get(progress.size() - 1));
        String sampled = DownSamplingManager.getDownSamplingFile(path);
        assertTrue(sampled, sampled.endsWith("_1080x2560.mp4"));
        // Each decoded frame was drawn once onto the encoder's surface: one 4-byte frame each.
        assertEquals(FRAMES * 4, Files.size(new File(sampled).toPath()));
        assertEquals(2, app.preload.DownSamplingManager.shouldDownSample(3840, 2160, path));
    }

    /** A 3840x2160 H.264 video made with MediaMuxer, its samples and size registered with the device. */
    private static File makeVideo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "uhd.mp4");
        MediaMuxer muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 3840, 2160);
        int track = muxer.addTrack(format);
        muxer.start();
        for (int i = 0; i < FRAMES; i++) {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            info.set(0, 8, i * 33_333L, i == 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
            muxer.writeSampleData(track, ByteBuffer.wrap(new byte[] {0, 0, 0, 1, 0x65, (byte) i, 2, 3}), info);
        }
        muxer.stop();
        muxer.release();
        format.setLong(MediaFormat.KEY_DURATION, FRAMES * 33_333L);
        byte[] samples = Files.readAllBytes(file.toPath());
        for (String path : new String[] {file.getPath(), file.getCanonicalPath()}) {
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, samples);
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "3840");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "2160");
        }
        return file;
    }

    /** The encoder device's surface input: frames swapped onto it and the end of input become input buffers. */
    @Implements(MediaCodec.class)
    public static class SurfaceInputCodec extends ShadowMediaCodec {
        static volatile MediaCodec surfaceEncoder;
        static final AtomicInteger frames = new AtomicInteger();

        @RealObject
        private MediaCodec codec;

        @Implementation
        protected Surface createInputSurface() {
            surfaceEncoder = codec;
            frames.set(0);
            return new Surface(new SurfaceTexture(0));
        }

        @Implementation
        protected void signalEndOfInputStream() {
            queue(codec, new byte[0], MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }

        static void queue(MediaCodec encoder, byte[] data, int flags) {
            int index = encoder.dequeueInputBuffer(0);
            if (index >= 0) {
                encoder.getInputBuffer(index).put(data);
                encoder.queueInputBuffer(index, 0, data.length, frames.getAndIncrement() * 33_333L, flags);
            }
        }
    }

    /** A swap of the encoder's window surface hands the drawn frame to the encoder. */
    @Implements(EGL14.class)
    public static class SwapToEncoder extends ShadowEGL14 {
        @Implementation
        protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
            MediaCodec encoder = SurfaceInputCodec.surfaceEncoder;
            if (encoder != null) {
                SurfaceInputCodec.queue(encoder, new byte[] {1, 2, 3, 4}, 0);
            }
            return true;
        }
    }
}
