package androidx.camera.camera2.internal;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.VisibleAsset;

/**
 * The project's runnable that a kind picks; the built tree creates only kind 8, posted by
 * Lane.removeAssetImpl to the SDK's thread pool: the removed asset is released off the lane's lock,
 * as Lane's own asset replacement releases the old one.
 */
public final class k_2 implements Runnable {
    public final int a;
    public final Object b;

    public k_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HVEAsset asset = (HVEAsset) this.b;
        if (asset instanceof VisibleAsset) {
            ((VisibleAsset) asset).release();
        }
    }
}
