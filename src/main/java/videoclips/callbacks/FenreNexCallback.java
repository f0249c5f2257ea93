/*
 * Carries the face-blocking flow from engine init to the face blocking screen. The outer callback
 * receives init results and, on success, queues a FenreNexDetectTask that reports to the inner
 * DetectListener. DetectListener turns the detected face templates into FaceBlockItems, posts them
 * to A0.m and opens FaceBlockingFragment with the operate id. Both levels share cancelFlag: init
 * progress sets it, and DetectListener then maps its own progress to follow on from init's share.
 * Errors at either level post the code to y0.J and null to A0.m.
 */
package videoclips.callbacks;

import android.os.Bundle;

import ai.tasks.FenreNexDetectTask;

import app.mivora.TaskCallback;
import app.mivora.TaskListener;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel;

import faceblock.FaceBlockItem;
import app.facedata.EffectLayer;
import app.facedata.FaceTemplate;
import app.util4.MediaUtils;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FenreNexCallback implements TaskCallback, FenreNexUiCallback {
    public final VideoClipsActivity activity;
    /**
     * Created false by FenreNexObserver. onProgress sets it, and DetectListener reads it to choose
     * how to scale its progress.
     */
    public final AtomicBoolean cancelFlag;
    public final HVEAsset asset;
    /**
     * Taken when the observer started the flow, so DetectListener.onSuccess logs the cost from
     * opening the dialog to getting the results.
     */
    public final long startTimeMillis;
    public final int operateId;
    public FenreNexCallback(VideoClipsActivity activity, AtomicBoolean cancelFlag, HVEAsset asset, long startTimeMillis, int operateId) {
        this.activity = activity;
        this.cancelFlag = cancelFlag;
        this.asset = asset;
        this.startTimeMillis = startTimeMillis;
        this.operateId = operateId;
    }

    @Override
    public void onProgress(int progress) {
        AtomicBoolean atomicBoolean = cancelFlag;
        // Any value below 100 sets the flag. Init then fills 0..10: 50 becomes 5, while anything
        // under 20 gives 0 or 1 and is dropped, since the dialog already starts at 2. A first
        // report of exactly 100 leaves the flag clear and posts nothing.
        if (progress < 100) {
            atomicBoolean.set(true);
        }
        if (atomicBoolean.get()) {
            int newProgress = (int) (progress * 0.1);
            if (newProgress < 2) {
                return;
            }
            activity.runOnUiThread(new DispatchRunnable(this, newProgress, 0));
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // The two view models are checked separately, so whichever one exists still gets the error
        // code or the cleared list before the UI runnable is posted.
        EditPreviewViewModel previewViewModel = activity.y0;
        if (previewViewModel != null) {
            previewViewModel.J.postValue(errorCode);
        }
        FaceBlockingViewModel blockingViewModel = activity.A0;
        if (blockingViewModel != null) {
            blockingViewModel.m.postValue(null);
        }
        activity.runOnUiThread(new androidx.camera.camera2.internal.k_2(this, 9));
    }

    @Override
    public void onSuccess() {
        // Detection needs the segments built by FenreNexObserver and a passing CPU check. It also
        // needs O, which the observer creates before queueing init; while O is still null, nothing
        // is queued.
        com.huawei.hms.videoeditor.sdk.asset.d videoAsset = (com.huawei.hms.videoeditor.sdk.asset.d) asset;
        DetectListener detectListener = new DetectListener();
        try {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("startFenreNexDetect");
            long detectStartMillis = System.currentTimeMillis();
            List<EffectLayer> segments = videoAsset.P;
            // Missing segments report 20101 through detectListener rather than through this
            // callback.
            if (segments != null && segments.size() != 0) {
                if (!com.bytedance.apm.common.utility.c.K0()) {
                    detectListener.onError(20102, "The current phone's CPU model is not supported.");
                    long cost = System.currentTimeMillis() - detectStartMillis;
                    // The time spent up to the failed check is reported for the first segment
                    // under faceMask_faceDetect with code 02.
                    if (!com.bytedance.apm.common.utility.c.r0(videoAsset.P)) {
                        MediaUtils.reportMediaDotting(cost, videoAsset.P.get(0).a, "faceMask_faceDetect", "02");
                    }
                } else if (videoAsset.O != null) {
                    com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.b(
                            new FenreNexDetectTask(videoAsset, detectListener, detectStartMillis));
                }
            } else {
                detectListener.onError(20101, "The fenreNexEngine has not been initialized!");
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("The fenreNexEngine has not been initialized!");
            }
        } catch (Throwable e) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error(e.getMessage());
        }
    }

    /** Receives the face detection results and opens the face blocking menu. */
    public final class DetectListener implements FenreNexUiCallback.DetectListener {
        public final FenreNexCallback owner = FenreNexCallback.this;

        @Override
        public void onProgress(int progress) {
            // With the flag set, detection fills 10..100: 50 becomes 55 and 0 becomes 10, so every
            // update is kept. Without the flag, values pass unchanged and those under 2 are
            // dropped.
            if (cancelFlag.get()) {
                progress = (int) (progress * 0.9 + 10);
            }
            if (progress < 2) {
                return;
            }
            Runnable r = new ProgressDispatchRunnable(this, progress, 0);
            activity.runOnUiThread(r);
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            // Reports only when both view models exist; otherwise the error goes nowhere.
            if (activity.y0 != null && activity.A0 != null) {
                activity.y0.J.postValue(errorCode);
                activity.A0.m.postValue(null);
                activity.runOnUiThread(new androidx.camera.video.internal.encoder.d(this, 7));
            }
        }

        @Override
        public void onSuccess() {
            long endTimeMillis = System.currentTimeMillis();
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("face block algorithm UI cost time: "
                    + (endTimeMillis - startTimeMillis));
            FaceBlockingViewModel blockingViewModel = activity.A0;
            // Without A0 the method returns before building the list or opening
            // FaceBlockingFragment.
            if (blockingViewModel == null) {
                return;
            }
            com.huawei.hms.videoeditor.sdk.asset.d videoAsset = (com.huawei.hms.videoeditor.sdk.asset.d) asset;
            ArrayList<FaceBlockItem> mosaicRegions = new ArrayList<>();
            try {
                List<EffectLayer> segments = videoAsset.P;
                if (segments != null && segments.size() != 0) {
                    // O is created here if it is missing. Then l() is called, and c returns the
                    // templates that are stored in Q.
                    if (videoAsset.O == null) {
                        Reference editorRef = videoAsset.q;
                        videoAsset.O = new com.huawei.hms.videoeditor.sdk.engine.ai.p_2(editorRef != null
                                ? (HuaweiVideoEditor) editorRef.get() : null);
                    }
                    videoAsset.O.l();
                    if ((videoAsset.Q = videoAsset.O.c(videoAsset.P, videoAsset)).size() > 0) {
                        // Each template becomes one FaceBlockItem holding its face id, thumbnail
                        // and start time; an empty Q leaves the list empty.
                        for (FaceTemplate region : (ArrayList<FaceTemplate>) videoAsset.Q) {
                            mosaicRegions.add(new FaceBlockItem(region.faceId, region.thumbnail,
                                    Long.valueOf(region.startTime)));
                        }
                    }
                } else {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("The fenreNexEngine has not been initialized!");
                    // In this case null is posted, not an empty list.
                    mosaicRegions = null;
                }
            } catch (Throwable e) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error(e.getMessage());
            }
            blockingViewModel.m.postValue(mosaicRegions);
            activity.runOnUiThread(new androidx.media3.exoplayer.rtsp.h_2(this, 5));
            // The operate id goes into the fragment arguments as operate_id and is also passed to
            // v0.E together with the fragment.
            Bundle bundle = new Bundle();
            bundle.putInt("operate_id", operateId);
            FaceBlockingFragment faceBlockingFragment = new FaceBlockingFragment();
            faceBlockingFragment.setArguments(bundle);
            activity.v0.E(operateId, faceBlockingFragment);
        }
    }
}
