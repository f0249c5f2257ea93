package androidx.media3.exoplayer.drm;

import app.media2.ExportPipeline;
import app.media2.ExportRecorder;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

/**
 * Runnable of the export; kind a picks what b and c are. Kind 2: the pipeline b is done, so the
 * editor c's recorder finishes the file and the pipeline's thread ends.
 */
public final class g_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public g_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        switch (a) {
            case 2: {
                ExportRecorder recorder = ((HuaweiVideoEditor) c).z;
                if (recorder != null) {
                    recorder.releaseResources();
                }
                ((ExportPipeline) b).workerThread.quitSafely();
                return;
            }
            default:
        }
    }
}
