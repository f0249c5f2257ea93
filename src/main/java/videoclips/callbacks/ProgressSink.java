package videoclips.callbacks;

import android.content.DialogInterface;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingViewModel;

/**
 * When the face recognition dialog is cancelled (back), the recognition running on the asset is
 * stopped and the screen lets the dialog go.
 */
public final class ProgressSink implements DialogInterface.OnCancelListener {
    public final VideoClipsActivity activity;
    public final HVEAsset asset;

    public ProgressSink(VideoClipsActivity activity, HVEAsset asset) {
        this.activity = activity;
        this.asset = asset;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        FaceBlockingViewModel.i(asset);
        activity.c1 = null;
    }
}
