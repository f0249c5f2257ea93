package androidx.camera.core.impl;

import app.media2.ExportPipeline;

import com.huawei.hms.videoeditor.ui.mediaexport.fragment.ExportFragment;
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePagerFragment;

/** Runnable of several screens; kind picks what target is and what is done. */
public final class g_2 implements Runnable {
    public final Object a;
    public final int b;

    public g_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final void run() {
        switch (b) {
            case 7:
                // The export pipeline renders its next frame.
                ((ExportPipeline) this.a).nextFrame();
                return;
            case 8:
                // The cover's size (B, C) is known: the export preview is laid out to it.
                ((ExportFragment) this.a).coverSized();
                return;
            case 9:
                // The template list was refreshed: the first template shown plays.
                ((VideoModulePagerFragment) this.a).playFirst();
                return;
            default:
        }
    }
}
