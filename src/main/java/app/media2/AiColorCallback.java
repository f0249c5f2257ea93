/*
 * Passes errors from an AI color task on a media asset to a TaskListener and, for three specific
 * error codes, reports the elapsed time and asset name through MediaUtils. The constructor records
 * the start time and asset name for these later reports.
 */
package app.media2;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.d;
import com.huawei.hms.videoeditor.sdk.engine.ai.u_2;

import app.mivora.TaskListener;
import app.util4.MediaUtils;

import java.lang.ref.WeakReference;

public final class AiColorCallback implements u_2.b_2 {

    /**
     * Held weakly, so this callback does not keep the asset reachable.
     */
    public final WeakReference<d> assetRef;
    public final TaskListener listener;
    public final long startTime = System.currentTimeMillis();
    public String assetName;
    public final int mode;
    public final String tag;
    public final String label;

    public AiColorCallback(final d asset,
                           final TaskListener listener,
                           final int mode,
                           final String tag,
                           final String label) {
        this.assetRef = new WeakReference<>(asset);
        this.listener = listener;

        // Read right after wrapping, so assetName stays null only when a null asset was passed in.
        final HVEAsset mAsset = assetRef.get();
        if (mAsset != null) {
            assetName = mAsset.h;
        }

        this.tag = tag;
        this.label = label;
        this.mode = mode;
    }

    /**
     * Handle error
     *
     * @param errorCode - error code
     * @param errorMsg - error message
     */
    public final void a(final int errorCode, final String errorMsg) {
        // Every code reaches the listener first; codes outside the switch are only forwarded,
        // never reported.
        listener.onError(errorCode, errorMsg);
        long time = System.currentTimeMillis() - startTime;

        // Example: code 20112 arriving 1500 ms after construction reports 1500, the asset name,
        // "AiColor_Color" and "12".
        switch (errorCode) {
            case 20105:
                MediaUtils.reportMediaDotting(time, assetName,
                        "AiColor_Color", "05");
                break;
            case 20112:
                MediaUtils.reportMediaDotting(time, assetName,
                        "AiColor_Color", "12");
                break;
            case 20101:
                MediaUtils.reportMediaDotting(time, assetName,
                        "AiColor_Color", "01");
                break;
        }

    }
}
