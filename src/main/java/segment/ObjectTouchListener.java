/*
 * Turns a finger stroke on the screen into an object-segmentation request. DOWN and MOVE events
 * record each touch twice: the raw point goes into u0, and the point converted by E and F goes
 * into t0. On UP, the u0 stroke is drawn into a new bitmap that is shown in r0. If v0 and s0 are
 * set, v0 is initialised; on success the file named by s0 is decoded, the t0 stroke is drawn onto
 * it, and the image and a 512×512 mask are handed to TaskExecutor.
 */
package segment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.k1_2;
import androidx.core.content.ContextCompat;
import androidx.media3.exoplayer.source.n_2;

import app.beauty.InteractiveSegmenter;
import app.beauty.Point2;
import app.beauty.ResultCallback;
import app.beauty.ResultCallback2;
import app.media.ToastUtil;

import logging.AppLog;

import com.huawei.hms.videoeditor.ai.log.aa_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.ObjectSegActivity;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import java.util.ArrayList;
import java.util.List;

import ai.task.EngineHolder;
import ai.task.SegmentationCallback;
import ai.task.TaskExecutor;

/**
 * 对象触摸监听器
 */
public final class ObjectTouchListener implements View.OnTouchListener {

    public final ObjectSegActivity activity;

    public ObjectTouchListener(ObjectSegActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getActionMasked removes the pointer-index bits from the action. Cancel and any other
        // actions fall to default and change nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Every DOWN starts new lists, so a new gesture replaces the previous stroke
                // instead of adding to it.
                activity.u0 = new ArrayList<>();
                activity.u0.add(new Point2(event.getX(), event.getY()));

                activity.t0 = new ArrayList<>();
                activity.t0.add(new Point2(ObjectSegActivity.E(activity, event.getX()), ObjectSegActivity.F(activity, event.getY())));
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // MOVE appends to the lists created by the most recent DOWN.
                activity.u0.add(new Point2(event.getX(), event.getY()));

                activity.t0.add(new Point2(ObjectSegActivity.E(activity, event.getX()), ObjectSegActivity.F(activity, event.getY())));
                break;
            }
            case MotionEvent.ACTION_UP: {
                List<Point2> touchPositionList = activity.u0;
                // The bitmap is sized to q0 as it is now. Bitmap.createBitmap throws if that width
                // or height is 0.
                Bitmap showBitmap = Bitmap.createBitmap(activity.q0.getWidth(),
                        activity.q0.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(showBitmap);
                Paint paint = new Paint();
                Path path = new Path();
                int size = touchPositionList.size();
                // The list holds at least the DOWN point, so index 0 exists. The lineTo loop adds
                // one segment for each MOVE point.
                path.moveTo(touchPositionList.get(0).x, touchPositionList.get(0).y);
                for (int i = 1; i < size; i++) {
                    path.lineTo(touchPositionList.get(i).x, touchPositionList.get(i).y);
                }
                paint.setColor(ContextCompat.getColor(activity, R.color.colorAccent));
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(5);
                canvas.drawBitmap(showBitmap, 0, 0, null);
                canvas.drawPath(path, paint);
                // The stroke is shown before any segmentation work and whatever the outcome of the
                // check below.
                activity.r0.setImageBitmap(showBitmap);

                // If either v0 or s0 is missing, the gesture only draws the stroke.
                if (activity.v0 != null && !TextUtils.isEmpty(activity.s0)) {
                    // Initialisation runs again on every UP, and segmentation starts only from its
                    // onSuccess callback.
                    activity.v0.initialize(new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            InteractiveSegmenter segmenter = activity.v0;
                            String filePath = activity.s0;
                            List<Point2> targetPoints = activity.t0;
                            ResultCallback2<byte[]> callback = new ResultCallback2<byte[]>() {
                                @Override
                                public void onProgress(int progress) {
                                }

                                @Override
                                public void onError(int errCode, String errorMessage) {
                                    AppLog.error(errorMessage);
                                    activity.runOnUiThread(() -> {
                                        Context context = activity;
                                        ToastUtil.showText(context, context.getString(R.string.ai_exception));
                                        ToastUtil.cancel();
                                    });
                                }

                                @Override
                                public void onSuccess(byte[] segmentResult) {
                                    // The result bytes are handed to the UI thread. onProgress
                                    // above ignores progress updates.
                                    activity.runOnUiThread(new k1_2(1, ObjectTouchListener.this, segmentResult));
                                }
                            };
                            // startTime is passed to reportElapsed and to SegmentationCallback, so
                            // elapsed time is measured from this point.
                            long startTime = System.currentTimeMillis();
                            // Each failure calls callback.onError and reportElapsed and stops. The
                            // order is empty path, then missing engine, then an undecodable file.
                            if (TextUtils.isEmpty(filePath)) {
                                aa_2.c("filePath is null.");
                                callback.onError(20105, "filePath is null.");
                                // The report code "05" goes with error 20105, and "01" goes with
                                // 20101.
                                InteractiveSegmenter.reportElapsed(filePath, startTime, "05");
                            } else if (segmenter.engineHolder == null) {
                                aa_2.c("ObjectSegEngine not initialized.");
                                callback.onError(20101, "ObjectSegEngine not initialized.");
                                InteractiveSegmenter.reportElapsed(filePath, startTime, "01");
                            } else {
                                // BitmapFactory.decodeFile returns null when the file is missing
                                // or cannot be decoded.
                                Bitmap source = BitmapFactory.decodeFile(filePath);
                                if (source == null) {
                                    aa_2.c("bitmap is null.");
                                    callback.onError(20105, "bitmap is null.");
                                    InteractiveSegmenter.reportElapsed(filePath, startTime, "05");
                                } else {
                                    EngineHolder engine = segmenter.engineHolder;
                                    SegmentationCallback segCallback = new SegmentationCallback(segmenter, callback, startTime, filePath);
                                    aa_2.d("enter objectSegImageDetect");
                                    // A tap with no movement gives only one point and ends with
                                    // error 20105 through segCallback.
                                    if (targetPoints != null && targetPoints.size() >= 2) {
                                        // Copies the source into ARGB_8888 at the same size, so
                                        // that it matches strokedImage pixel for pixel before both
                                        // are scaled.
                                        Bitmap imageCopy = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                                                Bitmap.Config.ARGB_8888);
                                        new Canvas(imageCopy).drawBitmap(source, 0.0F, 0.0F, null);
                                        Bitmap strokedImage = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                                                Bitmap.Config.ARGB_8888);
                                        Canvas strokeCanvas = new Canvas(strokedImage);
                                        Paint strokePaint = new Paint();
                                        Path strokePath = new Path();
                                        int pointCount = targetPoints.size();
                                        // t0 points are drawn in the decoded image's own pixel
                                        // space, while u0 above was drawn at q0's size.
                                        strokePath.moveTo(targetPoints.get(0).x, targetPoints.get(0).y);
                                        for (int i = 1; i < pointCount; i++) {
                                            strokePath.lineTo(targetPoints.get(i).x, targetPoints.get(i).y);
                                        }
                                        strokePaint.setColor(-256);
                                        strokePaint.setStyle(Paint.Style.STROKE);
                                        strokePaint.setAntiAlias(true);
                                        strokePaint.setStrokeJoin(Paint.Join.ROUND);
                                        strokePaint.setStrokeCap(Paint.Cap.ROUND);
                                        // The width is in source pixels and shrinks with the
                                        // scaling below. For example, on a 2048-pixel-wide image
                                        // the 20-pixel stroke becomes about 5 pixels at 512.
                                        strokePaint.setStrokeWidth(20.0F);
                                        strokeCanvas.drawBitmap(source, 0.0F, 0.0F, null);
                                        strokeCanvas.drawPath(strokePath, strokePaint);
                                        // Both bitmaps are scaled to 512×512 without keeping the
                                        // aspect ratio, so the pixels at the same index still line
                                        // up.
                                        Bitmap scaledImage = Bitmap.createScaledBitmap(imageCopy, 512, 512, true);
                                        Bitmap scaledStroked = Bitmap.createScaledBitmap(strokedImage, 512, 512, true);
                                        // 262144 is 512 × 512, one ARGB int for each pixel.
                                        int[] imagePixels = new int[262144];
                                        // A stride of 512 equals the row width, so pixel (row,
                                        // col) is at row * 512 + col.
                                        scaledImage.getPixels(imagePixels, 0, 512, 0, 0, 512, 512);
                                        int[] strokedPixels = new int[262144];
                                        scaledStroked.getPixels(strokedPixels, 0, 512, 0, 0, 512, 512);
                                        // Pixels changed by the drawn stroke mark the target region.
                                        byte[] mask = new byte[262144];
                                        for (int row = 0; row < 512; row++) {
                                            for (int col = 0; col < 512; col++) {
                                                // For example, row 2, column 3 gives index 1027.
                                                // Where the stroke left a pixel unchanged, that mask
                                                // entry stays 0.
                                                int index = row * 512 + col;
                                                if (imagePixels[index] == strokedPixels[index]) {
                                                    mask[index] = 0;
                                                } else {
                                                    mask[index] = 127;
                                                }
                                            }
                                        }
                                        aa_2.d("enter startPrinoLiaDetect");
                                        // This failure goes to segCallback instead of callback, so
                                        // it is handled by SegmentationCallback.
                                        if (engine.engine == null) {
                                            aa_2.c("velriRaAnalyzer is null.");
                                            segCallback.onError(20101, "velriRaAnalyzer is null.");
                                        } else {
                                            // The scaled image is sent instead of the original, so
                                            // the image and the mask share the same 512×512 grid.
                                            n_2 segTask = new n_2(1, engine, scaledImage, mask, segCallback);
                                            TaskExecutor.execute(segTask);
                                        }
                                    } else {
                                        aa_2.d("The number of target coordinate points is less than two.");
                                        segCallback.onError(20105, "The number of target coordinate points is less than two.");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(String errorMessage) {
                            // An initialisation failure is logged and shown as a toast, but no
                            // elapsed time is reported.
                            AppLog.error(errorMessage);
                            activity.runOnUiThread(() -> {
                                Context context = activity;
                                ToastUtil.showText(context, context.getString(R.string.ai_exception));
                            });
                        }
                    });
                }
                break;
            }
            default: {
                break;
            }
        }
        // Returning true for every event, DOWN included, keeps the rest of the gesture coming to
        // this listener.
        return true;
    }

}
