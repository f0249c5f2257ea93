/*
 * Relays a segmentation run on a video asset to its result handler and reports timing and call
 * events. onResult calls o1 on the asset when n1() is non-null, signals success and reports
 * per-frame figures. onResult and onError both call e() on the asset's N0 and then set N0 to null.
 * Progress is forwarded unchanged.
 */
package ai.tasks;

import analytics.events.AlgorithmEvent;
import events.CallEvent;
import app.mivora.TaskListener;
import app.util4.MediaUtils;
import com.huawei.hms.videoeditor.sdk.asset.c;
import com.huawei.hms.videoeditor.sdk.engine.ai.d;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.i_2;
import detection.SegmentationListener;
import videoclips.callbacks.SegmentationResultHandler;

public final class SegmentationCallback implements SegmentationListener {
    public final c asset;
    public final TaskListener callback;
    public final long startTime;

    public SegmentationCallback(c videoAsset, SegmentationResultHandler segmentationResultHandler, long startTime) {
        this.asset = videoAsset;
        this.callback = segmentationResultHandler;
        this.startTime = startTime;
    }

    @Override // detection.SegmentationListener
    public final void onResult(int frameCount, long algorithmTime) {
        c videoAsset = this.asset;
        // o1 is skipped when n1() returns null, but the handler still receives onSuccess.
        if (videoAsset.n1() != null) {
            videoAsset.o1();
        }
        this.callback.onSuccess();
        long totalTime = System.currentTimeMillis() - this.startTime;
        // A frame count of 0 is raised to 1 before it goes to i_2.c and into the report's frame
        // field.
        if (frameCount == 0) {
            frameCount = 1;
        }
        EditorLog.info("segmentation algorithm cost time: " + algorithmTime);
        EditorLog.info("segmentation cost time: " + totalTime);
        float averageAlgorithmTime = i_2.c(algorithmTime, frameCount, 1);
        float averageTotalTime = i_2.c(totalTime, frameCount, 1);
        AlgorithmEvent.report(true, "AiVelriRa_Segmentation", Double.parseDouble(String.valueOf(averageAlgorithmTime)), "", frameCount, Double.parseDouble(String.valueOf(averageTotalTime)));
        CallEvent.report(this.startTime, "AiVelriRa_Segmentation", true);
        // N0 is cleared after the reports, so a later call for the same asset finds null and skips
        // e().
        d segmentationEngine = videoAsset.N0;
        if (segmentationEngine != null) {
            segmentationEngine.e();
            videoAsset.N0 = null;
        }
    }

    @Override // detection.SegmentationListener
    public final void onError(String code, String message) {
        // code must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException otherwise, before N0 is touched.
        this.callback.onError(Integer.parseInt(code), message);
        c videoAsset = this.asset;
        d segmentationEngine = videoAsset.N0;
        if (segmentationEngine != null) {
            segmentationEngine.e();
            videoAsset.N0 = null;
        }
        int errorCode = Integer.parseInt(code);
        long elapsed = System.currentTimeMillis() - this.startTime;
        // Only 20105 and 20112 add a media dotting entry; every code ends with a failed call
        // event.
        if (errorCode == 20105) {
            MediaUtils.reportMediaDotting(elapsed, videoAsset.h, "AiVelriRa_Segmentation", "05");
        } else if (errorCode == 20112) {
            MediaUtils.reportMediaDotting(elapsed, videoAsset.h, "AiVelriRa_Segmentation", "12");
        }
        CallEvent.report(this.startTime, "AiVelriRa_Segmentation", false);
    }

    @Override // detection.SegmentationListener
    public final void onProgress(int progress) {
        this.callback.onProgress(progress);
    }
}
