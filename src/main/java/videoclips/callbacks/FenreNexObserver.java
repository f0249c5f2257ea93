/*
 * Reacts to an operate id by preparing and starting face detection on the chosen asset. The c1
 * dialog is built once, reused, and shown at full display width with progress 2. A fresh
 * AtomicBoolean and start time go to a new FenreNexCallback, which the queued init task reports
 * to. P is rebuilt on every call, and O is created before queueing, because
 * FenreNexCallback.onSuccess needs both.
 */
package videoclips.callbacks;

import android.app.Dialog;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import ai.tasks.InitializeTask;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import app.facedata.EffectLayer;
import prompt.ActionDialog;
import app.util4.MediaUtils;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows the face-identifying dialog for the selected asset, builds its face-privacy segments and
 * queues the engine init task, whose results go to FenreNexCallback.
 */
public final class FenreNexObserver implements Observer {
    public final VideoClipsActivity activity;

    public FenreNexObserver(VideoClipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object operateId) {
        int operateIdValue = (Integer) operateId;
        HVEAsset hveAsset = activity.y0.r();
        // y0.r() is preferred, and y0.q() is used when it returns null.
        HVEAsset asset = hveAsset == null ? activity.y0.q() : hveAsset;

        // The dialog and its cancel listeners are created only on first use, so later ids reuse
        // the same dialog and the listeners bound to the first asset.
        if (activity.c1 == null) {
            ActionDialog actionDialog = new ActionDialog(activity,
                    activity.getString(R.string.face_identifying));
            activity.c1 = actionDialog;
            actionDialog.cancelListener = new androidx.media3.exoplayer.analytics.x_2(5, activity, asset);
            actionDialog.setOnCancelListener(new ProgressSink(activity, asset));
        }

        Dialog progressDialog = activity.c1;
        WindowManager manager = activity.getWindowManager();
        progressDialog.show();
        Display display = manager.getDefaultDisplay();
        android.view.WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
        Point size = new Point();
        display.getSize(size);
        // Width is set to the display's full width, e.g. 1080 on a display 1080 px wide; the
        // attributes are read after show().
        params.width = (int) (size.x * 1);
        progressDialog.getWindow().setAttributes(params);

        activity.c1.cancelView.setVisibility(View.VISIBLE);
        activity.c1.setCancelable(true);
        // Starts at 2, the same floor below which FenreNexCallback drops progress updates.
        activity.c1.setProgress(2);
        // Starts false and is shared with FenreNexCallback, whose progress below 100 sets it.
        AtomicBoolean booleanRef = new AtomicBoolean(false);
        long startTimeMillis = System.currentTimeMillis();

        // Any missing dependency, or an asset that is not a d, dismisses the dialog and returns
        // here with no task queued.
        if (activity.g1 == null || activity.y0 == null || activity.A0 == null
                || activity.g1.s() == null || !(asset instanceof com.huawei.hms.videoeditor.sdk.asset.d)) {
            progressDialog.dismiss();
            return;
        }
        com.huawei.hms.videoeditor.sdk.asset.d visibleAsset = (com.huawei.hms.videoeditor.sdk.asset.d) asset;
        FenreNexCallback callback = new FenreNexCallback(activity, booleanRef,
                asset, startTimeMillis, operateIdValue);
        try {
            long initStartMillis = System.currentTimeMillis();
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("enter fenreNex init.");
            // P is replaced on every call. An image gets one layer from 0 to 0, a c asset gets one
            // layer over its converted range, and any other type leaves P empty, which later fails
            // with 20101.
            visibleAsset.P = new ArrayList<>();
            if (visibleAsset instanceof HVEImageAsset) {
                EffectLayer segment = new EffectLayer(visibleAsset.h, 0L, 0L,
                        visibleAsset.a_6);
                visibleAsset.P.add(segment);
            } else if (visibleAsset instanceof com.huawei.hms.videoeditor.sdk.asset.c) {
                long startTime = visibleAsset.a_6;
                long endTime = visibleAsset.b_5;
                long start = visibleAsset.n(startTime, visibleAsset.D());
                long end = visibleAsset.n(endTime, visibleAsset.D());
                EffectLayer segment = new EffectLayer(visibleAsset.h, start, end,
                        visibleAsset.a_6);
                visibleAsset.P.add(segment);
            }
            // When K0 is false, the error goes straight to the callback, and neither a task nor O
            // is created.
            if (!com.bytedance.apm.common.utility.c.K0()) {
                callback.onError(20102, "The current phone's CPU model is not supported.");
                long cost = System.currentTimeMillis() - initStartMillis;
                if (!com.bytedance.apm.common.utility.c.r0(visibleAsset.P)) {
                    MediaUtils.reportMediaDotting(cost, visibleAsset.P.get(0).a, "faceMask_faceDetect", "02");
                }
            } else {
                // O must exist before init is queued, because FenreNexCallback.onSuccess queues
                // detection only when O is set.
                if (visibleAsset.O == null) {
                    Reference editorRef = visibleAsset.q;
                    visibleAsset.O = new com.huawei.hms.videoeditor.sdk.engine.ai.p_2(editorRef == null ? null
                            : (HuaweiVideoEditor) editorRef.get());
                }
                com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.b(
                        new InitializeTask(visibleAsset, callback, initStartMillis));
            }
        } catch (Throwable e) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error(e.getMessage());
        }
    }
}
