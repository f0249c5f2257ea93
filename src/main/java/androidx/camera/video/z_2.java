/*
 * Runs one of two deferred actions chosen by index a with three stored objects. Index 0 passes a
 * flag, a session configuration builder and a capture callback to a capture helper. Any other
 * index searches the child views reached through a fragment observer for one tagged with the given
 * string, then updates it from an asset.
 */
package androidx.camera.video;

import android.view.View;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;

import app.device2.CommonUtils;
import app.materialedit.BottomTransformView;

import com.huawei.hms.videoeditor.sdk.asset.d;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditFragment$g;

import java.util.concurrent.atomic.AtomicBoolean;

public final class z_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public z_2(int i, Object obj, Object obj2, Object obj3) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                VideoCapture.c((AtomicBoolean) this.b, (SessionConfig.Builder) this.c, (CameraCaptureCallback) this.d);
                return;
            default:
                MaterialEditFragment$g observer = (MaterialEditFragment$g) this.b;
                String str = (String) this.c;
                d asset = (d) this.d;
                // Updates the first child view whose tag matches the given one.
                for (int i = 0; i < observer.this$0.l.getChildCount(); i++) {
                    View childAt = observer.this$0.l.getChildAt(i);
                    // Only BottomTransformView children with a non-empty tag equal to the given
                    // string match.
                    if ((childAt instanceof BottomTransformView) && !CommonUtils.isEmpty((String) childAt.getTag()) && str.equals(childAt.getTag())) {
                        BottomTransformView bottomTransformView = (BottomTransformView) childAt;
                        bottomTransformView.setState(true, false, false, true);
                        // The view takes the asset's tag, so a later search with the old tag no
                        // longer finds it.
                        bottomTransformView.setTag(asset.l);
                        bottomTransformView.setTransform(asset.S0(), asset.U0(), asset.v.l);
                        // Returning here leaves any later views with the same tag unchanged.
                        return;
                    }
                }
                return;
        }
    }
}
