// Stands in for the Huawei Video Editor SDK's video decoder of one file (obfuscated
// engine.video.mediacodec.a_2), which the app's FrameExtractor drives under the lock o. The SDK
// decodes to the asset's surface on the GPU; this stand-in has no GPU: it reads the file's video
// track with the platform MediaExtractor, seeks it (g, b) and steps it to the frame shown at a time
// (e), whose time and size it reports in i.
package com.huawei.hms.videoeditor.sdk.engine.video.mediacodec;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

import app.media2.FrameResult;
import app.util4.MediaUtils;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

public class a_2 {
    /** The file (a), the lock the app holds around every call (o). */
    public final String a;
    public final Object o = new Object();

    /** The file's reader (b), its video format (c_3; null when it has no video track). */
    public MediaExtractor b;
    public MediaFormat c_3;

    /** The decoder once prepared (d), its surface (e) and thread (v). */
    public c d;
    public Surface e;
    public HandlerThread v;

    /** The frame shown last (i) and its time (q, us; -1 before the first), a wait for a frame (z). */
    public FrameResult i;
    public long q = -1;
    public CountDownLatch z;

    /** The start (j, k; us), the last time asked for (l; us), released (m). */
    public long j;
    public long k;
    public long l;
    public boolean m;

    /** The decoder's run state. */
    public static final class c {
        public volatile boolean running = true;

        public void a() {
            running = true;
        }

        public void pause() {
            running = false;
        }

        public void release() {
            running = false;
        }
    }

    public a_2(String path) {
        a = path;
        b = new MediaExtractor();
        try {
            b.setDataSource(path);
            for (int track = 0; track < b.getTrackCount(); track++) {
                MediaFormat format = b.getTrackFormat(track);
                if (String.valueOf(format.getString(MediaFormat.KEY_MIME)).startsWith("video/")) {
                    b.selectTrack(track);
                    c_3 = format;
                    break;
                }
            }
        } catch (IOException | RuntimeException e) {
            c_3 = null;
        }
    }

    /** Seeks the reader to the key frame at or before timeUs. */
    public void b(long timeUs, MediaExtractor extractor) {
        if (extractor != null && c_3 != null) {
            extractor.seekTo(timeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        }
    }

    /** Prepares the decoder for the surface e. */
    public void h() throws IOException {
        if (c_3 == null) {
            throw new IOException("no video track: " + a);
        }
        d = new c();
        v = new HandlerThread("videoDecode");
        v.start();
        MediaUtils.onDecoderCreated(a);
    }

    /** Whether the frame shown last already answers timeUs (exactly that time when exact). */
    public boolean d(long timeUs, boolean exact) {
        return i != null && q >= 0 && (exact ? q == timeUs : q <= timeUs && timeUs - q < 40000);
    }

    /** Whether timeUs lies past the next key frame, so a seek is quicker than stepping there. */
    public boolean f(long timeUs) {
        if (c_3 == null) {
            return false;
        }
        long current = b.getSampleTime();
        MediaExtractor probe = new MediaExtractor();
        try {
            probe.setDataSource(a);
            for (int track = 0; track < probe.getTrackCount(); track++) {
                if (String.valueOf(probe.getTrackFormat(track).getString(MediaFormat.KEY_MIME)).startsWith("video/")) {
                    probe.selectTrack(track);
                    break;
                }
            }
            probe.seekTo(timeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            return current >= 0 && probe.getSampleTime() > current;
        } catch (IOException e) {
            return false;
        } finally {
            probe.release();
        }
    }

    /** Seeks the reader to the key frame at or before timeUs (backward: the frame shown is behind it). */
    public void g(long timeUs, boolean backward) {
        b(timeUs, b);
        if (backward) {
            q = -1;
        }
    }

    /** Steps the reader to the frame shown at timeUs (the last one at or before it) and reports it in i. */
    public void e(long timeUs, boolean exact) {
        l = timeUs;
        if (c_3 == null || d == null) {
            return;
        }
        long shown = -1;
        long sample = b.getSampleTime();
        while (sample >= 0 && sample <= timeUs) {
            shown = sample;
            b.advance();
            sample = b.getSampleTime();
        }
        if (shown >= 0) {
            q = shown;
            FrameResult frame = new FrameResult();
            frame.timestamp = shown;
            frame.width = c_3.getInteger(MediaFormat.KEY_WIDTH);
            frame.height = c_3.getInteger(MediaFormat.KEY_HEIGHT);
            frame.rotation = c_3.containsKey(MediaFormat.KEY_ROTATION) ? c_3.getInteger(MediaFormat.KEY_ROTATION) : 0;
            i = frame;
        }
        if (z != null) {
            z.countDown();
        }
    }
}
