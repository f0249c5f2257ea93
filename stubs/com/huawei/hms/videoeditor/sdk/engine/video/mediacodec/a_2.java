// Stands in for the Huawei Video Editor SDK's video decoder of a clip (obfuscated name a_2; the SDK
// can't be had): the clip's video track read by a platform MediaExtractor (b, format c_3), decoded
// by the codec wrapper d onto the surface it is prepared with (e, h). A seek or update decodes on
// the thread v up to the time asked (e) and renders that frame (its time q, its result i); the
// caller waits on z. o is the lock the caller holds, m is set once it was released.
package com.huawei.hms.videoeditor.sdk.engine.video.mediacodec;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import app.media2.FrameResult;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class a_2 {
    private static final long WAIT_MS = 2000;

    public final String a;
    public final Object o = new Object();
    public MediaExtractor b;
    public MediaFormat c_3;
    public f d;
    public Surface e;
    public HandlerThread v;
    public volatile FrameResult i;
    public CountDownLatch z;
    /** The start time asked for (j, k), the last decoded frame's time (l), the frame shown (q, -1 none). */
    public long j;
    public long k;
    public volatile long l;
    public volatile long q = -1;
    public volatile boolean m;
    private boolean inputDone;

    public a_2(String path) {
        a = path;
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int track = 0; track < extractor.getTrackCount(); track++) {
                MediaFormat format = extractor.getTrackFormat(track);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    extractor.selectTrack(track);
                    c_3 = format;
                    break;
                }
            }
        } catch (IOException | RuntimeException ex) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("open video failed: " + ex.getMessage());
        }
        b = extractor;
    }

    /** Moves the extractor to the sync sample at or before timeUs. */
    public void b(long timeUs, MediaExtractor extractor) {
        if (extractor != null && c_3 != null) {
            extractor.seekTo(timeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        }
    }

    /** Starts the decoder onto the surface e and the thread it decodes on. */
    public void h() throws IOException {
        if (c_3 == null) {
            throw new IOException("no video track: " + a);
        }
        d = b_2.a(c_3, e);
        if (d == null) {
            throw new IOException("no decoder for " + c_3.getString(MediaFormat.KEY_MIME));
        }
        v = new HandlerThread("VideoCodec");
        v.start();
    }

    /** Whether the frame shown already answers timeUs: it lies within one frame after it (or before it, when not exact). */
    public boolean d(long timeUs, boolean exact) {
        long shown = q;
        long interval = frameIntervalUs();
        return shown >= 0 && i != null && timeUs >= (exact ? shown : shown - interval) && timeUs < shown + interval;
    }

    /** Whether timeUs is so far ahead of the frame shown that seeking to its sync sample is quicker. */
    public boolean f(long timeUs) {
        return timeUs - q > 1_000_000L;
    }

    /** Seeks to the sync sample before timeUs and drops what the decoder holds. */
    public void g(long timeUs, boolean backward) {
        if (d == null) {
            return;
        }
        d.flush();
        b(timeUs, b);
        inputDone = false;
        q = -1;
    }

    /**
     * Decodes on v up to timeUs and renders that frame (exact), or the next frame decoded; the
     * caller waits on z at most two seconds.
     */
    public void e(long timeUs, boolean exact) {
        CountDownLatch latch = z == null ? new CountDownLatch(1) : z;
        if (d == null || v == null) {
            latch.countDown();
            return;
        }
        new Handler(v.getLooper()).post(() -> {
            try {
                decodeTo(timeUs, exact);
            } catch (IllegalStateException ex) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("decode failed: " + ex.getMessage());
            } finally {
                latch.countDown();
            }
        });
        try {
            latch.await(WAIT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

    private void decodeTo(long timeUs, boolean exact) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        long deadline = System.currentTimeMillis() + WAIT_MS;
        while (!m && !d.paused && System.currentTimeMillis() < deadline) {
            if (!inputDone) {
                int input = d.a_7();
                if (input >= 0) {
                    int size = b.readSampleData(d.b(input), 0);
                    if (size < 0) {
                        d.b(input, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        d.b(input, size, b.getSampleTime(), 0);
                        b.advance();
                    }
                }
            }
            int output = d.a(info);
            if (output < 0) {
                continue;
            }
            boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            boolean show = !exact || info.presentationTimeUs >= timeUs || end;
            d.a(output, show && info.size > 0);
            if (info.size > 0) {
                l = info.presentationTimeUs;
            }
            if (show) {
                q = l;
                FrameResult result = new FrameResult();
                result.timestamp = l;
                result.width = c_3.containsKey(MediaFormat.KEY_WIDTH) ? c_3.getInteger(MediaFormat.KEY_WIDTH) : 0;
                result.height = c_3.containsKey(MediaFormat.KEY_HEIGHT) ? c_3.getInteger(MediaFormat.KEY_HEIGHT) : 0;
                result.rotation = c_3.containsKey("rotation-degrees") ? c_3.getInteger("rotation-degrees") : 0;
                i = result;
                return;
            }
        }
    }

    private long frameIntervalUs() {
        int rate = c_3 != null && c_3.containsKey(MediaFormat.KEY_FRAME_RATE) ? c_3.getInteger(MediaFormat.KEY_FRAME_RATE) : 30;
        return 1_000_000L / Math.max(rate, 1);
    }
}
