package androidx.camera.video;

import android.content.res.Configuration;
import android.net.Uri;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Consumer whose target depends on a: 0 records a Uri as the recorder's output address, and any
 * other value passes a Configuration to the fragments of FragmentManager b. b and obj must match the types that case casts to.
 */
public final class e implements Consumer {
    public final int a;
    public final Object b;

    public e(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                ((Recorder) this.b).mOutputUri = (Uri) obj;
                return;
            default:
                for (Fragment fragment : ((FragmentManager) this.b).getFragments()) {
                    fragment.onConfigurationChanged((Configuration) obj);
                }
                return;
        }
    }
}
