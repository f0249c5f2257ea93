package androidx.media3.ui;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

import dialog.ConfirmDialog2;

/** Listener of several screens; what target is and what is done depend on the screen. */
public final class c0_2 implements ConfirmDialog2.Listener {
    public final Object a;
    public final Object b;

    public c0_2(Object target, Object value) {
        this.a = target;
        this.b = value;
    }

    @Override
    public final void a() {
        // The AI segmentation dialog was cancelled: the segmentation request goes back to idle.
        ((VideoClipsActivity) this.a).B0.r.postValue(-1);
    }
}
