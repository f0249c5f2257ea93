package androidx.camera.core.impl;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment;

/** Runnable of several screens; kind picks what target is and what is done. */
public final class l_2 implements Runnable {
    public final Object a;
    public final int b;

    public l_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final void run() {
        if (b == 8) {
            // The play head reached the asset whose speed curve was set: its span is played.
            GeneralSpeedFragment fragment = (GeneralSpeedFragment) this.a;
            HVEAsset asset = fragment.w;
            fragment.p.x(asset.a_6, asset.b_5);
        }
    }
}
