package androidx.camera.video;

import android.content.res.Configuration;
import android.net.Uri;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

/**
 * Consumer whose target depends on a: 0 passes a Uri to Recorder.b, and any other value passes a
 * Configuration to FragmentManager.d. b and obj must match the types that case casts to.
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
                Recorder.b((Recorder) this.b, (Uri) obj);
                return;
            default:
                FragmentManager.d((FragmentManager) this.b, (Configuration) obj);
                return;
        }
    }
}
