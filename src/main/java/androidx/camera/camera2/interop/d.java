package androidx.camera.camera2.interop;

import com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment.PreviewBeautyFragment;

/**
 * Listener that keeps its screen in b; a names the screen's kind.
 */
public final class d implements PreviewBeautyFragment.a_2 {
    public final int a;
    public final Object b;

    public d(Object b, int a) {
        this.a = a;
        this.b = b;
    }
}
