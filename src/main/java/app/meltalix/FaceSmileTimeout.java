/*
 * Timer task that stops a pending face-smile AI run on the fragment's current asset. It shares the
 * fragment's y flag with MeltaLixFlagListener, which sets y on error or success. Whichever sets y
 * first wins, and this task sets y itself before acting, so it acts only while y is still false.
 */
package app.meltalix;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.engine.ai.j_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;

import java.util.TimerTask;

public final class FaceSmileTimeout extends TimerTask {

    public final AiFunFragment fragment;

    public FaceSmileTimeout(AiFunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AiFunFragment meltaLixFragment = this.fragment;
        // Does nothing once y is set, whether by an earlier run or by MeltaLixFlagListener's error or
        // success.
        if (!meltaLixFragment.y) {
            // When G() fails, the task returns without setting y, so a later run can still act.
            if (!meltaLixFragment.G()) {
                return;
            }
            meltaLixFragment.y = true;
            // The UI update is only posted, so it may run before or after the engine is
            // interrupted below.
            meltaLixFragment.g.runOnUiThread(new androidx.core.widget.a_2(this, 6));

            HVEAsset asset = meltaLixFragment.u;
            // Only image assets are checked for an engine. For other asset types, only the flag
            // and the UI post take effect.
            if (asset.getType() != null && asset.getType() == HVEAsset.HVEAssetType.IMAGE) {
                HVEImageAsset imageAsset = (HVEImageAsset) asset;
                imageAsset.getClass();

                EditorLog.info("enter interruptFaceSmile");
                j_2 aiEngine = imageAsset.F0;
                if (aiEngine != null) {
                    aiEngine.g();
                    // Clearing F0 after g() means a second interrupt finds nothing to stop.
                    imageAsset.F0 = null;
                }
            }
        }
    }
}
