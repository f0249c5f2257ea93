/*
 * Runs one of four deferred actions chosen by the kind code given at construction, using the
 * target and payload objects as that kind expects. Kind 0 hands a camera selector to a
 * CameraController static helper, and kind 1 performs a FrameRenderer task. Kind 2 tidies up the
 * video clips screen after an operation finishes, and every other kind sets up the crop view from
 * an asset's size. The casts in run() rely on the caller pairing each kind with matching object
 * types; a mismatch fails with ClassCastException only when the action runs.
 */
package androidx.camera.view;

import android.graphics.RectF;

import android.view.View;
import androidx.camera.core.CameraSelector;

import app.media2.AssetEntry;

import videoclips.callbacks.ToastTarget;

import com.draririo.wuguofreeshortplays.util.FrameRenderer;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.aibodyseg.BodySegViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.crop.CropNewActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel;

import crop.CropIndicator;

import dialog.CompletionDialog;

import logging.Logger;

import app.media.ToastManager;

import com.huawei.hms.videoeditor.sdk.bean.HVESize;

public final class a_2 implements Runnable {
    /**
     * Selects the branch in run(); any value other than 0, 1 or 2 takes the crop branch.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object target, Object payload) {
        this.a = kind;
        this.b = target;
        this.c = payload;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                CameraController.d((CameraController) this.b, (CameraSelector) this.c);
                return;
            case 1:
                FrameRenderer.Task task = (FrameRenderer.Task) this.b;
                task.perform();
                return;
            case 2:
                ToastTarget toastTarget = (ToastTarget) this.b;
                String fileName = (String) this.c;
                // Kind 2 takes the payload as the toast message and runs its steps in order: close
                // the progress dialog, release the segmentation engine, refresh the preview, then
                // show the toast.
                VideoClipsActivity videoClipsActivity = toastTarget.activity;
                CompletionDialog completionDialog = videoClipsActivity.W0;
                if (completionDialog != null) {
                    completionDialog.setProgress(0);
                    videoClipsActivity.W0.dismiss();
                }
                BodySegViewModel bodySegViewModel = videoClipsActivity.C0;
                if (bodySegViewModel != null) {
                    HVEAsset hveAsset = bodySegViewModel.m;
                    if (hveAsset == null) {
                        Logger.log("selectedAsset is null");
                    } else {
                        com.huawei.hms.videoeditor.sdk.asset.d hveVisibleAsset = (com.huawei.hms.videoeditor.sdk.asset.d) hveAsset;
                        EditorLog.info("enter releaseBodySegEngine");
                        AssetEntry hveAssetEntry = hveVisibleAsset.S;
                        if (hveAssetEntry != null) {
                            com.huawei.hms.videoeditor.sdk.engine.ai.n_2 bodySegmentationEngineModel = hveAssetEntry.engineModel;
                            if (bodySegmentationEngineModel != null) {
                                bodySegmentationEngineModel.c();
                                // The model field is cleared after c() so a later run finds null
                                // and does not release the same model again.
                                hveAssetEntry.engineModel = null;
                            }
                        }
                    }
                }
                EditPreviewViewModel editPreviewViewModel = videoClipsActivity.y0;
                if (editPreviewViewModel != null) {
                    editPreviewViewModel.R();
                    videoClipsActivity.y0.C();
                }

                ToastManager.getInstance().show(videoClipsActivity, fileName, 0);
                return;
            default:
                // Crop branch: the target is the crop screen and the payload is the asset whose
                // size defines the crop bounds.
                CropNewActivity cropActivity = (CropNewActivity) this.b;
                com.huawei.hms.videoeditor.sdk.asset.d mAsset = (com.huawei.hms.videoeditor.sdk.asset.d) this.c;
                cropActivity.o0.setVisibility(View.VISIBLE);
                cropActivity.o0.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                cropActivity.o0.setIcropListener(cropActivity);
                HVESize transformTrack = mAsset.S0();

                // With no size, the view is already visible and wired to its listener but gets no
                // bounds, and the indicator is left as it was.
                if (transformTrack == null) {
                    EditorLog.info("[initCrop] editable hveSize is null!!");
                    return;
                }
                cropActivity.x0 = transformTrack.width;
                cropActivity.y0 = transformTrack.height;
                cropActivity.p0 = new RectF(0.0F, 0.0F, cropActivity.x0, cropActivity.y0);
                new RectF(cropActivity.p0);
                MediaData mediaData = cropActivity.u0;
                // The four media-data fields are edge fractions of the frame; when all are zero
                // the whole frame is used as the crop.
                if (mediaData.n != 0.0F || mediaData.o != 0.0F || mediaData.p != 0.0F || mediaData.q != 0.0F) {

                    float width = cropActivity.x0;
                    float height = cropActivity.y0;
                    float mLeft = mediaData.n * width;
                    // Top and bottom are measured from the bottom edge, so the y fractions are
                    // flipped: a 1000 by 500 frame with n 0.1, o 0.2, p 0.9, q 0.8 gives left 100,
                    // top 100, right 900, bottom 400.
                    float mTop = height - mediaData.q * height;
                    float mRight = mediaData.p * width;
                    float mBottom = height - mediaData.o * height;
                    RectF mainRectF = new RectF(mLeft, mTop, mRight, mBottom);

                    cropActivity.o0.c(mainRectF, cropActivity.p0, 0);
                } else {
                    cropActivity.o0.c(cropActivity.p0, cropActivity.p0, 0);
                }
                // Clearing the indicator's active flag and state, then invalidating, redraws the
                // view with no indicator gesture in progress.
                CropIndicator cropIndicator = cropActivity.o0.i;
                if (cropIndicator != null) {
                    cropIndicator.active = false;
                    cropIndicator.state = 0;
                    cropActivity.o0.invalidate();
                }
        }

    }
}
