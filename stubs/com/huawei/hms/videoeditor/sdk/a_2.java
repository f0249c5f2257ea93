// Stands in for the Huawei Video Editor SDK's exporter (obfuscated a_2). The SDK renders and encodes
// the timeline; this stand-in has no renderer, so each export task copies the samples of the
// timeline's clips in its time span into the output unchanged (no GPU, no re-encoding), reporting
// progress and failures to the listener the app gives (a_3).
package com.huawei.hms.videoeditor.sdk;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

import project.ProjectSnapshot;

public class a_2 {
    /** The app's side of an export: i failure (code, message), j progress (done, total). */
    public interface a_3 {
        void i(int code, String message);

        void j(long value, long total);
    }

    /** Threads (a) and splits (b) of the export. */
    public int a = 1;
    public int b = 1;
    public b_2 d;
    public ArrayBlockingQueue<c> f_3;
    /** Whether this exporter was used already. */
    public boolean h;
    public String k;
    public String l;
    /** Start time (ms) and the cache prefix of split parts. */
    public long m;
    public String n;

    /** Makes the output file's folder. */
    public static void a(String outputFile) {
        File folder = new File(outputFile).getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
    }

    /** Collects the tasks' progress into the export's progress. */
    public final class b_2 {
        public final HuaweiVideoEditor editor;
        public final a_3 listener;
        public final String outputFile;
        public final HVEVideoProperty property;
        /** Length of the whole export, ms. */
        public long l;
        private long done;

        public b_2(HuaweiVideoEditor editor, a_3 listener, String outputFile, HVEVideoProperty property) {
            this.editor = editor;
            this.listener = listener;
            this.outputFile = outputFile;
            this.property = property;
            h = true;
        }

        /** A task is done: its span counts, and the last split ends the export. */
        synchronized void progress(long spanMs, int index) {
            done = index == b - 1 ? l : done + spanMs;
            listener.j(Math.min(done, l), l);
        }
    }

    /** One task's callback: failures go to the export's listener. */
    public static final class d {
        public final b_2 listener;
        public final int index;

        public d(b_2 listener, int index) {
            this.listener = listener;
            this.index = index;
        }

        public void a(int code, String message) {
            listener.listener.i(code, message);
        }
    }

    /** One split of the export: the timeline from f to g (ms) into the file h. */
    public static final class c {
        public final HuaweiVideoEditor editor;
        public final int index;
        public final HVEVideoProperty property;
        public final ProjectSnapshot snapshot;
        public final d callback;
        public long f;
        public long g;
        public String h;
        public String i;
        public String j;

        public c(HuaweiVideoEditor editor, int index, HVEVideoProperty property, ProjectSnapshot snapshot, d callback) {
            this.editor = editor;
            this.index = index;
            this.property = property;
            this.snapshot = snapshot;
            this.callback = callback;
        }

        void run() {
            com.huawei.hms.videoeditor.sdk.lane.c lane = editor.s().D(0);
            if (lane == null || lane.e_3.isEmpty()) {
                callback.a(2, "timeline has no video");
                return;
            }
            MediaMuxer muxer = null;
            try {
                muxer = new MediaMuxer(h, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                boolean started = false;
                for (Object asset : lane.e_3) {
                    if (!(asset instanceof com.huawei.hms.videoeditor.sdk.asset.c)) {
                        continue;
                    }
                    MediaExtractor extractor = new MediaExtractor();
                    try {
                        extractor.setDataSource(((com.huawei.hms.videoeditor.sdk.asset.c) asset).path);
                        int[] tracks = new int[extractor.getTrackCount()];
                        for (int t = 0; t < tracks.length; t++) {
                            MediaFormat format = extractor.getTrackFormat(t);
                            tracks[t] = started ? t : muxer.addTrack(format);
                            extractor.selectTrack(t);
                        }
                        if (!started) {
                            muxer.start();
                            started = true;
                        }
                        extractor.seekTo(f * 1000L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                        ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        int size;
                        while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                            long timeUs = extractor.getSampleTime();
                            if (timeUs > g * 1000L) {
                                break;
                            }
                            info.set(0, size, timeUs, extractor.getSampleFlags());
                            muxer.writeSampleData(tracks[Math.max(0, extractor.getSampleTrackIndex())], buffer, info);
                            extractor.advance();
                        }
                    } finally {
                        extractor.release();
                    }
                }
                if (!started) {
                    callback.a(2, "timeline has no video");
                    return;
                }
                muxer.stop();
                callback.listener.progress(g - f, index);
            } catch (IOException | RuntimeException e) {
                callback.a(2, "export failed: " + e.getMessage());
            } finally {
                if (muxer != null) {
                    muxer.release();
                }
            }
        }
    }
}
