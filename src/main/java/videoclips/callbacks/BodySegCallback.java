/*
 * Turns a completed task into a body or head segmentation run on the activity's selected asset.
 * onSuccess shows the W0 completion dialog, wraps the result texts in a ToastTarget and an
 * ErrorReportingCallback, then either segments one bitmap on the calling thread or hands the
 * clip's time range to a background task. Both paths report through an app.media2.BodySegCallback.
 * The detector's engine object is created once and reused, and its counters b and c carry over
 * between runs until onFinished reports them. The early exits for a missing asset, detector or
 * path close W0 through dismissProgress.
 */
package videoclips.callbacks;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.SparseArray;

import ai.tasks.ErrorReportingCallback;

import app.mivora.TaskCallback;


import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.util.HVEUtil;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.aibodyseg.BodySegViewModel;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import dialog.CompletionDialog;
import logging.Logger2;
import segmentation.SegmentationResult;
import text.StringUtil;
import vision.ImageFrame;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BodySegCallback implements TaskCallback {
    public final VideoClipsActivity activity;
    /**
     * Compared against three fixed ids that switch the dialog message and both result texts from
     * body to head segmentation; any other value keeps the body texts. It is unboxed for each
     * comparison, so it must not be null.
     */
    public final Integer operateId;

    public BodySegCallback(VideoClipsActivity activity, Integer operateId) {
        this.activity = activity;
        this.operateId = operateId;
    }

    @Override
    public void onProgress(int progress) {}

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Nothing happens while activity.D() is false; otherwise the error is handled by a
        // runnable posted to the UI thread, and the code and message are not passed to it.
        if (!activity.D()) {
            return;
        }
        activity.runOnUiThread(new androidx.appcompat.widget.p_2(this, 8));
    }

    @Override
    public void onSuccess() {
        if (!activity.D()) {
            return;
        }
        activity.runOnUiThread(new androidx.core.widget.a_2(this, 5));
        // The same id drives both the dialog message here and the result texts further down.
        Integer operateType = operateId;
        if (activity.D()) {
            String progressText = activity.getString(R.string.ai_body_seg);
            if (operateType == 101230 || operateType == 201130
                    || operateType == 207130) {
                progressText = activity.getString(R.string.ai_head_seg);
            }
            // The dialog ignores touches outside it and the back key, so it stays up until
            // something calls dismiss on W0, such as dismissProgress; DialogProgressRunnable
            // updates this same W0.
            activity.W0 = new CompletionDialog(activity, new androidx.media3.cast.d(activity, 2));
            activity.W0.setMessage(progressText);
            activity.W0.setCanceledOnTouchOutside(false);
            activity.W0.setCancelable(false);
            activity.W0.show();
        }

        String successText = activity.getString(R.string.ai_body_seg_success);
        String failText = activity.getString(R.string.ai_body_seg_fail);
        if (operateType == 101230 || operateType == 201130
                || operateType == 207130) {
            successText = activity.getString(R.string.ai_head_seg_success);
            failText = activity.getString(R.string.ai_head_seg_fail);
        }
        BodySegViewModel viewModel = activity.C0;
        // ToastTarget holds the chosen success and fail texts; ErrorReportingCallback wraps it
        // together with the asset and the start time.
        ToastTarget resultTarget = new ToastTarget(activity, successText, failText);
        HVEAsset selectedAsset = viewModel.m;
        if (selectedAsset == null) {
            Logger2.error("selectedAsset is null");
            dismissProgress();
            return;
        }
        com.huawei.hms.videoeditor.sdk.asset.d visibleAsset = (com.huawei.hms.videoeditor.sdk.asset.d) selectedAsset;
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("enter addBodySegEffect");
        long startMillis = System.currentTimeMillis();
        app.media2.AssetEntry detector = visibleAsset.S;
        if (detector == null) {
            dismissProgress();
            return;
        }
        long startTime = visibleAsset.a_6;
        long endTime = visibleAsset.b_5;
        String path = visibleAsset.h;
        ErrorReportingCallback resultCallback = new ErrorReportingCallback(visibleAsset, resultTarget, startMillis);
        long detectStartMillis = System.currentTimeMillis();
        // The engine is created lazily and kept on the detector, so its counters and settings
        // carry over from one run to the next.
        if (detector.engineModel == null) {
            detector.engineModel = new com.huawei.hms.videoeditor.sdk.engine.ai.n_2();
        }
        HVEAsset detectorAsset = detector.asset;
        // start and end are used only by the video branch; they come from the asset's a_6 and b_5,
        // passed through the detector asset's n.
        long start = detectorAsset.n(startTime, detectorAsset.D());
        long end = detectorAsset.n(endTime, detectorAsset.D());
        com.huawei.hms.videoeditor.sdk.engine.ai.n_2 engine = detector.engineModel;
        engine.e = true;
        app.media2.BodySegCallback progressCallback = new app.media2.BodySegCallback(detector, resultCallback, detectStartMillis);
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("the use of segmentation method");
        if (TextUtils.isEmpty(path)) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("path is null");
            dismissProgress();
            return;
        }
        engine.d_3 = path;
        // When HVEUtil.d(path) is true, a single bitmap is segmented synchronously below;
        // otherwise the converted time range is handed to a background task.
        if (HVEUtil.d(path)) {
            if (TextUtils.isEmpty(path)) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.info("bitmapPath is null");
                progressCallback.onError(String.valueOf(20105), "bitmapPath is null");
                return;
            }
            // The cache name joins engine.k with a value h_2.g computes from the file. The same
            // file therefore maps to the same name, and an existing file skips segmentation and
            // reports one finished frame in 0 ms.
            String cacheName = engine.k + com.huawei.hms.videoeditor.sdk.util.h_2.g(new File(path), false);
            String separator = File.separator;
            if (new File(StringUtil.concat(new StringBuilder()
                    .append(com.huawei.hms.videoeditor.sdk.engine.ai.n_2.l), separator, cacheName)).exists()) {
                // The segmentation mask for this image is already cached
                progressCallback.onProgress(0);
                progressCallback.onFinished(1, 0L);
                return;
            }
            Bitmap bitmap = com.huawei.hms.videoeditor.sdk.util.h_2.e(path);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            // Each axis is scaled to 480 on its own, so aspect ratio is not kept: a 1920x1080
            // image gets factors 0.25 and about 0.444.
            matrix.postScale(480.0F / width, 480.0F / height);
            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                    .copy(Bitmap.Config.ARGB_8888, true);
            ImageFrame.Property.Builder propertyBuilder = new ImageFrame.Property.Builder();
            propertyBuilder.width = 480;
            propertyBuilder.height = 480;
            ImageFrame.Property property = propertyBuilder.build();
            // ARGB_8888 uses 4 bytes per pixel, so a 480x480 copy needs 921600 bytes; the buffer
            // is sized from the scaled copy's own byte count.
            ByteBuffer buffer = ByteBuffer.allocateDirect(scaledBitmap.getByteCount());
            scaledBitmap.copyPixelsToBuffer(buffer);
            ImageFrame frame = new ImageFrame(buffer, property);
            long segStartMillis = System.currentTimeMillis();
            // The segmentation call blocks this thread, and its elapsed time is measured around it
            // to add to the engine's totals.
            SparseArray results = engine.a_6.a(frame, new ArrayList<>());
            long segEndMillis = System.currentTimeMillis();
            // An empty result array counts as a failed detection: it reports error 20101 and
            // leaves the counters unchanged.
            if (results.size() > 0) {
                // b counts successful frames and c sums their milliseconds; both go to onFinished
                // and are then reset to zero, so the next run starts from nothing.
                engine.b++;
                engine.c = segEndMillis - segStartMillis + engine.c;
                byte[] mask = ((SegmentationResult) results.get(0)).mask;
                progressCallback.onProgress(0);
                // Only the first result's mask is written to the cache. A save failure reports
                // 20101, but onFinished still runs afterwards.
                try {
                    com.huawei.hms.videoeditor.sdk.util.m_2.g(com.huawei.hms.videoeditor.sdk.util.m_2.b(engine.j,
                            com.huawei.hms.videoeditor.sdk.engine.ai.n_2.m + separator + cacheName,
                            "bodySeg"), mask);
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("cache is success");
                } catch (com.huawei.hms.videoeditor.sdk.util.m_2.c | com.huawei.hms.videoeditor.sdk.util.m_2.b_2 | IOException e) {
                    StringUtil.logWithMessage(e, StringUtil.builder("startPrinoLiaDetect FileUtil saveImageByte error : "));
                    progressCallback.onError(String.valueOf(20101),
                            StringUtil.builder("startPrinoLiaDetect FileUtil saveImageByte error : ")
                            .append(e.getMessage()).toString());
                }
                progressCallback.onFinished(engine.b, engine.c);
                engine.b = 0;
                engine.c = 0L;
            } else {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.info("detect is failed");
                progressCallback.onError(String.valueOf(20101), "detect is failed");
            }
        } else {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("enter getThumbNail");
            if (TextUtils.isEmpty(path)) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.info("VideoPath is null");
                progressCallback.onError(String.valueOf(20105), "VideoPath is null");
            } else {
                // g and h hold the converted range and f_3 its length, so 2000 to 7000 gives 5000;
                // the m_2 task is then queued under the name startVideoSegDetect.
                engine.g = start;
                engine.h = end;
                engine.f_3 = end - start;
                com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.a(new com.huawei.hms.videoeditor.sdk.engine.ai.m_2(engine,
                        path, progressCallback), "startVideoSegDetect");
            }
        }
    }

    /**
     * Does nothing when W0 was never created.
     */
    private void dismissProgress() {
        if (activity.W0 != null) {
            activity.W0.dismiss();
        }
    }
}
