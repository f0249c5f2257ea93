package androidx.camera.video;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

/**
 * Consumer that dispatches on a. Case 0 passes b and the incoming builder to Recorder.Builder.a.
 * Any other index passes b and the incoming Integer to FragmentManager.a.
 */
public final class o_2 implements Consumer {
    public final int a;
    public final Object b;

    public o_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                Recorder.Builder.a((QualitySelector) this.b, (VideoSpec.Builder) obj);
                return;
            default:
                FragmentManager.a((FragmentManager) this.b, (Integer) obj);
                return;
        }
    }
}
