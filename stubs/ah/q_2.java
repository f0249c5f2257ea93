// Stands in for ah.q_2, a class the vendor's build merged from lambdas (an int picks the body). Kind
// 4 is an export track's audio pass; the tree holds its body as app.ui.handlers.DispatchRunnable
// case 4 (decode the timeline's audio into the recorder, 40 ms at a time), which is out of the
// build. This stand-in has no audio engine: it decodes nothing, marks the recorder's audio input
// ended and the track's audio done, and checks whether the export has ended.
package ah;

import app.media2.ExportPipeline;
import app.media2.ExportRecorder;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

public final class q_2 implements Runnable {
    private final Object target;
    private final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            return;
        }
        ExportPipeline pipeline = (ExportPipeline) target;
        HuaweiVideoEditor editor = pipeline.editorRef.get();
        if (editor == null) {
            return;
        }
        ExportRecorder recorder = editor.z;
        if (recorder != null) {
            recorder.audioInputEnded = true;
        }
        pipeline.audioEnd = true;
        pipeline.checkExportEnd();
    }
}
