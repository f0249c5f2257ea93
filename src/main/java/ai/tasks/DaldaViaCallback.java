/*
 * Handles a human-tracking run for a video asset by installing a daldaVia effect when results
 * arrive, then telling the listener and reporting timing. onResult creates the effect through the
 * asset's editor reference, overwrites any HUMAN_TRACKING effects in the asset's effect collection
 * or appends the new effect, and asks the editor to refresh. Any throwable in that work goes to
 * onError instead. onError always passes 20101 to the listener and records a media dotting entry
 * only for codes 20101 and 20112. Frames from onFrame are ignored.
 */
package ai.tasks;

import analytics.events.AlgorithmEvent;
import events.CallEvent;
import app.mivora.TaskListener;
import app.download2.CachePaths;
import app.util4.MediaUtils;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.c;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.effect.impl.v_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.i_2;
import detection.HumanTrackingListener;
import tracking.HumanTrackingResultHandler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

public final class DaldaViaCallback implements HumanTrackingListener {
    public final c asset;
    public final TaskListener callback;
    public final long startTime;

    public DaldaViaCallback(c videoAsset, HumanTrackingResultHandler daldaViaResultHandler, long startTime) {
        this.asset = videoAsset;
        this.callback = daldaViaResultHandler;
        this.startTime = startTime;
    }

    @Override // detection.HumanTrackingListener
    public final void onFrame(ByteBuffer byteBuffer, int width, int height, long timestamp) {
    }

    @Override // detection.HumanTrackingListener
    public final void onProgress(int progress) {
        TaskListener taskListener = this.callback;
        if (taskListener != null) {
            taskListener.onProgress(progress);
        }
    }

    @Override // detection.HumanTrackingListener
    public final void onResult(int frameCount, long algorithmTime, String result) {
        HVEAsset hveAsset = this.asset;
        // The asset is dereferenced before the try block, so a null asset throws out of onResult
        // instead of reaching onError.
        hveAsset.getClass();
        // Any Throwable while building the effect is logged and reported through onError, so
        // onSuccess and the reports below are skipped.
        try {
            EditorLog.info("enter appendDaldaViaEffect");
            HVEEffect trackingEffect = com.bytedance.apm.common.utility.c.u(hveAsset.q,
                    new HVEEffect.a_2("daldaVia", "", CachePaths.contentDir + File.separator + "daldaVia"));
            // If the factory returns something other than v_2, nothing is installed, yet the
            // listener still receives onSuccess below.
            if (trackingEffect instanceof v_2) {
                ((v_2) trackingEffect).v = hveAsset.h;
                boolean replaced = false;
                // Every HUMAN_TRACKING slot is overwritten with the same effect instance, because
                // the loop does not break after the first match.
                for (int index = 0; index < hveAsset.i.size(); index++) {
                    if (((HVEEffect) hveAsset.i.get(index)).g == HVEEffect.HVEEffectType.HUMAN_TRACKING) {
                        hveAsset.i.set(index, trackingEffect);
                        hveAsset.I();
                        replaced = true;
                    }
                }
                // The effect is appended only when no slot was replaced, so the collection never
                // gains a duplicate tracking entry from one call.
                if (!replaced) {
                    hveAsset.i.add(trackingEffect);
                }
                WeakReference<HuaweiVideoEditor> weakReference = hveAsset.q;
                if (weakReference != null) {
                    HuaweiVideoEditor huaweiVideoEditor = weakReference.get();
                    if (huaweiVideoEditor != null) {
                        huaweiVideoEditor.B(huaweiVideoEditor.s().c_3);
                    }
                }
            }
        } catch (Throwable throwable) {
            EditorLog.error(throwable.getMessage());
            // The throwable is reported as 20101, which also makes onError record an "01" dotting
            // entry.
            onError(20101, throwable.getMessage());
            return;
        }
        TaskListener taskListener = this.callback;
        if (taskListener != null) {
            taskListener.onSuccess();
        }
        long totalTime = System.currentTimeMillis() - this.startTime;
        // A frame count of 0 is raised to 1 before it goes to i_2.c and into the report's frame
        // field.
        int frames = frameCount == 0 ? 1 : frameCount;
        EditorLog.info("DaldaVia algorithm cost time: " + algorithmTime);
        EditorLog.info("DaldaVia cost time: " + totalTime);
        float averageAlgorithmTime = i_2.c(algorithmTime, frames, 1);
        float averageTotalTime = i_2.c(totalTime, frames, 1);
        // Each float goes through String.valueOf before parseDouble so the double keeps the
        // float's printed decimal: 0.1f becomes 0.1, not 0.10000000149.
        AlgorithmEvent.report(true, "AiHumanTrack_humanTrack", Double.parseDouble(String.valueOf(averageAlgorithmTime)), "", frames, Double.parseDouble(String.valueOf(averageTotalTime)));
        CallEvent.report(this.startTime, "AiHumanTrack_humanTrack", true);
    }

    @Override // detection.HumanTrackingListener
    public final void onError(int code, String message) {
        EditorLog.error("daldaViaDetect onError:" + code + ":" + message);
        TaskListener taskListener = this.callback;
        if (taskListener != null) {
            // The listener always receives 20101, whatever code the tracker sent.
            taskListener.onError(20101, message);
        }
        long elapsed = System.currentTimeMillis() - this.startTime;
        HVEAsset hveAsset = this.asset;
        // Codes other than 20101 and 20112 get no dotting entry but still produce the failed call
        // event.
        if (code == 20101) {
            MediaUtils.reportMediaDotting(elapsed, hveAsset.h, "AiHumanTrack_humanTrack", "01");
        } else if (code == 20112) {
            MediaUtils.reportMediaDotting(elapsed, hveAsset.h, "AiHumanTrack_humanTrack", "12");
        }
        CallEvent.report(this.startTime, "AiHumanTrack_humanTrack", false);
    }
}
