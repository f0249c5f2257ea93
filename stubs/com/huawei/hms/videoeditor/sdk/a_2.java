// Stands in for the Huawei Video Editor SDK's exporter (obfuscated a_2). Each export task runs the
// app's ExportPipeline and ExportRecorder (app.media2) over its time span; the editor stand-in's
// "device" hands the clips' encoded samples on in place of GPU drawing and encoding. Progress and
// failures go to the listener the app gives (a_3).
package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;

import java.io.File;
import java.io.IOException;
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
            analytics.events.VideoExportEvent.CACHE.putIfAbsent(editor.c_3, new analytics.events.VideoExportEvent());
        }

        /** Hands the export's outcome to the analytics events, as the SDK does when an export ends. */
        void report(boolean success, int code) {
            analytics.events.VideoExportEvent event = analytics.events.VideoExportEvent.getInstance(editor.c_3);
            if (event != null) {
                event.resultCode = String.valueOf(code);
                event.fill(property, m, success, editor);
            }
            analytics.events.MaterialUsageEvent.report(editor, m, success);
        }

        /** A task is done: its span counts, and the last split ends the export. */
        synchronized void progress(long spanMs, int index) {
            done = index == b - 1 ? l : done + spanMs;
            if (index == b - 1) {
                report(true, 0);
            }
            listener.j(Math.min(done, l), l);
        }
    }

    /** One task's callback: failures go to the export's listener. */
    public static final class d implements app.media2.ExportRecorder.CancelCallback {
        public final b_2 listener;
        public final int index;
        /** Whether the task failed. */
        public volatile boolean failed;

        public d(b_2 listener, int index) {
            this.listener = listener;
            this.index = index;
        }

        public void a(int code, String message) {
            failed = true;
            listener.report(false, code);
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

        /**
         * Runs the split through the app's export pipeline: a recorder for the file h, the editor
         * in its export state, the pipeline stepping the timeline frame by frame from f to g. Like
         * the SDK's render thread once the encoder's surface is set up, the first frame is drawn
         * when the pipeline starts. Waits until the pipeline's thread ends (file finished) or the
         * split fails.
         */
        void run() {
            com.huawei.hms.videoeditor.sdk.lane.c lane = editor.s().D(0);
            if (lane == null || lane.e_3.isEmpty()) {
                callback.a(2, "timeline has no video");
                return;
            }
            app.media2.ExportRecorder.Builder builder = new app.media2.ExportRecorder.Builder();
            builder.outputPath = h;
            builder.cancelCallback = callback;
            app.media2.ExportRecorder recorder;
            try {
                recorder = new app.media2.ExportRecorder(builder);
            } catch (IOException e) {
                callback.a(2, "export failed: " + e.getMessage());
                return;
            }
            editor.z = recorder;
            editor.g.a = HuaweiVideoEditor.j_2.COMPILE;
            app.media2.ExportPipeline pipeline = new app.media2.ExportPipeline(editor, f, g, property.c, index, callback);
            pipeline.start();
            pipeline.handler.post(() -> {
                try {
                    editor.z(f);
                } catch (RuntimeException e) {
                    callback.a(2, "export failed: " + e.getMessage());
                }
            });
            try {
                while (pipeline.workerThread.isAlive() && !callback.failed) {
                    pipeline.workerThread.join(50);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                editor.g.a = HuaweiVideoEditor.j_2.IDLE;
                editor.z = null;
            }
            if (callback.failed) {
                recorder.interruptRecord();
                recorder.releaseResources();
                pipeline.workerThread.quitSafely();
                return;
            }
            callback.listener.progress(g - f, index);
        }
    }
    /** The editor being exported (e_3), the preview part (i to j, ms) it shows again when an export is interrupted, and the split tasks' editors (c). */
    public java.lang.ref.WeakReference<HuaweiVideoEditor> e_3;
    public long i;
    public long j;
    public final java.util.List<HuaweiVideoEditor> c = new java.util.ArrayList<>();
}
