package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import ai.tasks.DetectCallback;
import app.codec.ReverseOptions;
import app.codec.ThumbnailCache;
import app.codec.ThumbnailExtractor;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Thumbnails of a short video made with MediaMuxer, through the editor's thumbnail cache
 * (ThumbnailCache.createRequest, which starts a ThumbnailExtractor on the source): the first request
 * decodes the video and keeps one JPEG per 100 ms in the source's cache folder with its index; a
 * second request is answered from that folder without a decoder. Under Robolectric the test plays
 * the device: the extractor gives each sample its time (30 fps) and the decoder tells the surface a
 * frame arrived.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoThumbnailTest.TimedExtractor.class)
public class VideoThumbnailTest extends AppTestBase {
    private static final int FRAMES = 12;

    @Test
    public void thumbnailsAreDecodedOnceAndThenServedFromTheCache() throws Exception {
        File video = makeVideo();
        AtomicInteger decoders = new AtomicInteger();
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(8, 8, new FrameCodec(decoders)));
        HVEEditorLibraryApplication.c_3 = RuntimeEnvironment.getApplication();

        List<Long> first = thumbnails(video);
        // 30 fps samples, one kept per 100 ms: 0, 133332, 233331, 333330.
        assertEquals(List.of(0L, 133_332L, 233_331L, 333_330L), first);
        assertEquals(1, decoders.get());
        File dir = new ThumbnailExtractor().getCacheFile(video.getPath());
        assertTrue(new File(dir, "file_db").isFile());
        for (long time : first) {
            assertTrue(new File(dir, time + ".cache").length() > 0);
        }

        assertEquals(first, thumbnails(video));
        assertEquals(1, decoders.get());
    }

    /** Asks the cache for the video's thumbnails from 0 on, every 100 ms; the times heard. */
    private static List<Long> thumbnails(File video) {
        ReverseOptions options = new ReverseOptions();
        options.width = 64;
        options.height = 64;
        options.spaceTime = 100;
        options.endTime = -1;
        List<Long> times = new ArrayList<>();
        AtomicReference<Boolean> done = new AtomicReference<>();
        ThumbnailCache.InstanceHolder.instance.createRequest(video.getPath(), options.toMap(), options, new DetectCallback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onError(long timeUs, String path) {
                times.add(timeUs);
            }

            @Override
            public void onResult(Bitmap bitmap) {
            }

            @Override
            public void onNoResult() {
            }
        });
        assertEquals(Boolean.TRUE, awaitOutcome(done));
        return times;
    }

    /** A short H.264 video made with MediaMuxer, its samples registered with the extractor. */
    private static File makeVideo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "thumbs.mp4");
        MediaMuxer muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 16, 16);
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
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), format, samples);
        if (!file.getCanonicalPath().equals(file.getPath())) {
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getCanonicalPath()), format, samples);
        }
        return file;
    }

    /** The decoder device: passes each sample on and tells the output surface a frame arrived. */
    static final class FrameCodec implements ShadowMediaCodec.CodecConfig.Codec {
        private final AtomicInteger configured;
        private Surface surface;

        FrameCodec(AtomicInteger configured) {
            this.configured = configured;
        }

        @Override
        public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
            configured.incrementAndGet();
            this.surface = surface;
        }

        @Override
        public void process(ByteBuffer in, ByteBuffer out) {
            out.put(in);
            SurfaceTexture texture = surface == null ? null : ((ShadowSurface) Shadow.extract(surface)).getSurfaceTexture();
            if (texture != null) {
                ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                        ReflectionHelpers.ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
            }
        }
    }

    /** The demuxer device: sample i is at i * 33333 us; -1 once the samples are read. */
    @Implements(MediaExtractor.class)
    public static class TimedExtractor extends ShadowMediaExtractor {
        private int sample;
        private boolean ended;

        @Override
        @Implementation
        protected boolean advance() {
            boolean more = super.advance();
            if (more) {
                sample++;
            }
            return more;
        }

        @Override
        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            int size = super.readSampleData(buffer, offset);
            ended = size < 0;
            return size;
        }

        @Implementation
        protected long getSampleTime() {
            return ended ? -1 : sample * 33_333L;
        }
    }
}
