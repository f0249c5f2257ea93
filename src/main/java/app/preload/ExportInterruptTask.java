/*
 * Runnable that interrupts an export through the exporter it wraps. When the exporter still yields
 * an editor, it calls j(false), sets the timeline's c_3 to its p when a timeline exists, and
 * passes the exporter's i and j to editor.b. It then calls y() on every non-null editor in the
 * exporter's collection c.
 */
package app.preload;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

public final class ExportInterruptTask implements Runnable {

    public final com.huawei.hms.videoeditor.sdk.a_2 exporter;

    public ExportInterruptTask(com.huawei.hms.videoeditor.sdk.a_2 exporter) {
        this.exporter = exporter;
    }

    @Override
    public final void run() {
        EditorLog.info("interruptVideoExport thread running");
        HuaweiVideoEditor editor = this.exporter.e_3.get();
        if (editor != null) {
            HVETimeLine timeline = editor.s();
            editor.j(false);
            if (timeline != null) {
                timeline.c_3 = timeline.p;
            }
            editor.b(this.exporter.i, this.exporter.j);
        }
        // The loop holds the collection's own monitor, so other code that synchronizes on c cannot
        // change it in the middle of the iteration.
        synchronized (this.exporter.c) {
            for (HuaweiVideoEditor videoEditor : this.exporter.c) {
                if (videoEditor == null) {
                    continue;
                }
                videoEditor.y();
            }
        }
    }
}
