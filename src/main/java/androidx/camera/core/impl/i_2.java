package androidx.camera.core.impl;

import android.content.Context;

import app.media.PrefsProvider;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import dialog.ConfirmDialog2;

/** Listener of several screens; kind picks what target is and what is done. */
public final class i_2 implements ConfirmDialog2.Listener {
    public final Object a;
    public final int b;

    public i_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final void a() {
        if (b == 5) {
            // The segmentation prompt was cancelled: it keeps showing before the next segmentation.
            Context activity = (VideoClipsActivity) this.a;
            PrefsProvider.get(activity.getApplicationContext(), "AI_SEGMENTATION").putBoolean("AI_SEGMENTATION_KEY", false);
        }
    }
}
