package androidx.media3.cast;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

/**
 * A progress dialog's cancel step, chosen by kind. Kind 2: the body segmentation of the selected
 * asset is stopped (its engine's running flag cleared) and the dialog closed.
 */
public final class d implements Runnable {
    public final Object target;
    public final int kind;

    public d(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                VideoClipsActivity activity = (VideoClipsActivity) target;
                HVEAsset asset = activity.C0.m;
                if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                    app.media2.AssetEntry detector = ((com.huawei.hms.videoeditor.sdk.asset.d) asset).S;
                    if (detector != null && detector.engineModel != null) {
                        detector.engineModel.e = false;
                    }
                }
                if (activity.W0 != null) {
                    activity.W0.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
