// Stands in for the Huawei Video Editor SDK's HuaweiVideoEditor (the editing engine): it holds a
// timeline and has no GPU or player; for an export it "draws" a frame by handing the clips' encoded
// samples up to that time to the app's ExportRecorder. Like the SDK, an editor made by create()
// checks the SDK's licence (the app's LicenseChecker, which asks the licence server found through GRS).
package com.huawei.hms.videoeditor.sdk;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import java.nio.ByteBuffer;
import ui.handlers.AppContextHolder;
import ui.handlers.LicenseChecker;


public class HuaweiVideoEditor {

    /** The licence check's answer: "0" when granted, else LicenseChecker's error code; null until known. */
    public volatile String licenseResult;

    /** Hears the licence check's answer, on the main thread. */
    public interface LicenseListener {
        void onLicenseResult(String code);
    }

    /**
     * Makes an editor for the app and starts its licence check on a worker thread (the licence
     * request may wait up to 5 s for the server); the answer goes to the listener.
     */
    public static HuaweiVideoEditor create(Context context, LicenseListener listener) {
        if (HVEEditorLibraryApplication.c_3 == null) {
            HVEEditorLibraryApplication.c_3 = context.getApplicationContext();
        }
        AppContextHolder environment = AppContextHolder.getInstance();
        if (environment.context == null) {
            environment.context = context.getApplicationContext();
        }
        HuaweiVideoEditor editor = new HuaweiVideoEditor();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            editor.licenseResult = LicenseChecker.authorize();
            main.post(() -> listener.onLicenseResult(editor.licenseResult));
        }, "licenseCheck").start();
        return editor;
    }

    protected final HVETimeLine timeLine = new HVETimeLine(this);

    /** The editor's states; COMPILE while exporting. */
    public enum j_2 {
        IDLE,
        COMPILE,
        STOP
    }

    /** The editor's state (a). */
    public static final class State {
        public volatile j_2 a = j_2.IDLE;
    }

    /** Readies the timeline's assets at a time before it is decoded; the stand-in has nothing to load. */
    public static final class AssetLoader {
        public void a(HVETimeLine timeLine, long time, boolean export) {
        }

        /** Readies the timeline's audio at a time; the stand-in has nothing to load. */
        public void c(HVETimeLine timeLine, long time, boolean export) {
        }
    }

    public final State g = new State();
    public final AssetLoader l = new AssetLoader();
    /** The render surface's state (the editor's render settings), logged with slow frames. */
    public com.huawei.hms.videoeditor.sdk.p.ca_2 B = new com.huawei.hms.videoeditor.sdk.p.ca_2();
    /** The export's recorder while exporting. */
    public volatile app.media2.ExportRecorder z;

    /** The clip whose samples are handed on (index in the first video lane), its reader and start (us). */
    private app.media2.ExportRecorder sourceFor;
    private int sourceIndex = -1;
    private MediaExtractor source;
    private long sourceStartUs;
    private long sourceDurationUs;
    private boolean trackAdded;
    private final ByteBuffer sample = ByteBuffer.allocate(1 << 20);

    /**
     * Renders the timeline at time (ms) into the recorder's encoder. The stand-in has no GPU and no
     * encoder: its "device" hands the first video lane's encoded samples up to that time to the
     * recorder as they are (a frame drawn again hands on nothing new), then reports the frame
     * encoded.
     */
    public void z(long time) {
        app.media2.ExportRecorder recorder = z;
        if (recorder == null) {
            return;
        }
        recorder.frameRendered();
        if (recorder != sourceFor) {
            sourceFor = recorder;
            sourceIndex = -1;
            source = null;
            sourceStartUs = 0;
            trackAdded = false;
        }
        com.huawei.hms.videoeditor.sdk.lane.c lane = timeLine.D(0);
        try {
            while (lane != null) {
                if (source == null) {
                    if (++sourceIndex >= lane.e_3.size()) {
                        break;
                    }
                    source = new MediaExtractor();
                    source.setDataSource(((com.huawei.hms.videoeditor.sdk.asset.c) lane.e_3.get(sourceIndex)).path);
                    for (int track = 0; track < source.getTrackCount(); track++) {
                        MediaFormat format = source.getTrackFormat(track);
                        if (String.valueOf(format.getString(MediaFormat.KEY_MIME)).startsWith("video/")) {
                            source.selectTrack(track);
                            sourceDurationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;
                            if (!trackAdded) {
                                recorder.addVideoTrack(format);
                                trackAdded = true;
                            }
                            break;
                        }
                    }
                }
                long sampleUs = source.getSampleTime();
                if (sampleUs >= 0 && sourceStartUs + sampleUs > time * 1000L) {
                    break;
                }
                int size = sampleUs < 0 ? -1 : source.readSampleData(sample, 0);
                if (size < 0) {
                    sourceStartUs += sourceDurationUs;
                    source.release();
                    source = null;
                    continue;
                }
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                info.set(0, size, sourceStartUs + sampleUs, source.getSampleFlags());
                recorder.writeVideoSample(sample, info);
                source.advance();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        recorder.frameEncoded();
    }

    /** The project id (t), its extra info (C), the timeline being exported (k) and the export settings (G). */
    public String t;
    public String C;
    public HVETimeLine k = timeLine;
    public params.ExportParams G = new params.ExportParams();

    /** The project's data as it is saved. */
    public String q() {
        return timeLine.s();
    }

    /** The project's timeline. */
    public HVETimeLine s() {
        return timeLine;
    }

    /** Refreshes the preview; nothing to draw here. */
    public void w() {
    }

    /** Hears the preview surface's events (x created, s destroyed, d an event with its progress). */
    public interface d {
        void x();

        void s();

        void d(int eventType, int progress);

        /** The play time (ms) and the end of the playback. */
        void o(long playTime);

        void l();
    }

    /** Hears playback: l finished, n failed, o the play time (ms), p stopped. */
    public interface f {
        void l();

        void n();

        void o(long playTime);

        void p();
    }

    /** Plays from time (ms); the stand-in has no player: it moves the play head and reports the start. */
    public void C(long time, Runnable onStarted) {
        timeLine.c_3 = time;
        onStarted.run();
    }

    /** Moves the play head to time (ms) and shows that frame. */
    public void B(long time) {
        timeLine.c_3 = time;
    }

    /** The background colour of the canvas (F) and its packed ARGB form, set by a(int); nothing is drawn here. */
    public data.ColorValue F;
    public void a(int argb) {
    }
    /** Hears one thumbnail: a its time (us) and picture, b an error code. */
    public interface b_2 {
        void a(long timeUs, android.graphics.Bitmap bitmap);

        void b(int code);
    }

    /** Told when a seek of the editor's preview has finished. */
    public interface e {
        void onSeekFinished();
    }

    /** Plays the part from startTime to endTime (ms); the stand-in has no player: it moves the play head to the start. */
    public void x(long startTime, long endTime) {
        timeLine.c_3 = startTime;
    }

    /** Set before the canvas proportion changes. */
    public Boolean b;

    /** The canvas proportion chosen. */
    public effect.EffectRef ratio;

    /** Sets the canvas proportion. */
    public void i(effect.EffectRef ratio) {
        this.ratio = ratio;
    }

    /** The editor's key, under which its pending export event is kept. */
    public final String c_3 = java.util.UUID.randomUUID().toString();

    /** Whether the canvas lays the assets out with width and height exchanged (w), unless x. */
    public boolean w;
    public boolean x;

    /** Whether a single asset is fitted to fill the canvas. */
    public boolean a;
    /** The preview's audio: whether it plays silent (v: the timeline only takes the play time), its mixer (o) and player (p). */
    public boolean v;
    public a6.AudioMixer o;
    public app.audio.AudioPlayer p;

    /** Hears the playback (q), held weakly. */
    public java.lang.ref.WeakReference<d> q;

    /** Stops the playback (finished: it reached its end); the editor goes back to IDLE. */
    public void o(boolean finished) {
        g.a = j_2.IDLE;
    }

    /** When the preview frame being drawn was started (I, ms); H readies the preview's surface for it (nothing to ready here). */
    public long I;

    public void H() {
    }

    /** Leaves the export state; the editor goes back to IDLE. */
    public void j(boolean flag) {
        g.a = j_2.IDLE;
        z = null;
    }

    /** Shows the part from start to end (ms) again: the play head goes to start. */
    public void b(long start, long end) {
        timeLine.c_3 = start;
    }

    /** Releases the editor; the stand-in holds nothing to release. */
    public void y() {
    }

    /** Path of the picture shown in place of a draft's missing media (the SDK ships that picture; the stand-in holds none). */
    public static final String N = "hve_default_image.png";

    /** Whether the project changed since it was saved. */
    public Boolean dirty = Boolean.FALSE;

    /** Told that a lane of the timeline changed: the preview is refreshed. */
    public void notifyLaneChanged(long timelineId) {
        w();
    }
    /** Counted down when the preview's first surface is made. */
    public final java.util.concurrent.CountDownLatch h = new java.util.concurrent.CountDownLatch(1);
    /** The export's pipeline while exporting (K), the callback waiting for the next drawn frame (A: a g_2 or a b_2). */
    public volatile app.media2.ExportPipeline K;
    public volatile Object A;

    /** Told when the frame that was asked for is drawn. */
    public interface g_2 {
        void a();
    }
}
