package androidx.camera.video;

import android.content.ComponentCallbacks2;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Consumer that dispatches on a. Case 0 sets quality selector b on the incoming video spec builder.
 * Any other index passes the incoming memory-trim level to the fragments of FragmentManager b.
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
                ((VideoSpec.Builder) obj).setQualitySelector((QualitySelector) this.b);
                return;
            default:
                // Only a complete memory trim is passed on, as low memory, to the fragments.
                if ((Integer) obj == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                    for (Fragment fragment : ((FragmentManager) this.b).getFragments()) {
                        fragment.onLowMemory();
                    }
                }
                return;
        }
    }
}
