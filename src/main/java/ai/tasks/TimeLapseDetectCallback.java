/*
 * Listener for time-lapse analysis of an image asset that applies the resulting LUT path to the
 * asset and reports per-frame costs. Progress, success and errors go to an optional TaskListener,
 * and frames delivered through onFrame are ignored. Call events here are keyed by startTimeMillis.
 */
package ai.tasks;

import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import events.CallEvent;
import analytics.events.AlgorithmEvent;

import app.mivora.TaskListener;
import detection.HumanTrackingListener;
import app.util4.MediaUtils;

import java.nio.ByteBuffer;

import videoclips.callbacks.VideoClipsCallback;

public final class TimeLapseDetectCallback implements HumanTrackingListener {

    public final HVEImageAsset asset;
    public final TaskListener callback;
    public final long startTimeMillis;

    public TimeLapseDetectCallback(HVEImageAsset asset, VideoClipsCallback callback, long startTimeMillis) {
        this.asset = asset;
        this.callback = callback;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void onProgress(int progress) {
        if (null != callback) {
            callback.onProgress(progress);
        }
    }

    @Override
    public final void onFrame(ByteBuffer byteBuffer, int w, int h, long pts) {

    }

    @Override
    public final void onResult(int decodeFrames, long inferenceTime, String lutPath) {
        // The result of B1 is not checked, so onSuccess follows whatever B1 does with the path.
        asset.B1(lutPath);
        if (null != callback) {
            callback.onSuccess();
        }
        // Zero frames are counted as one so the cost figures get a nonzero frame count, e.g. 0
        // frames and 300 ms are treated as one frame taking 300 ms.
        if (decodeFrames == 0) {
            decodeFrames = 1;
        }
        float costLast = com.huawei.hms.videoeditor.sdk.util.i_2.c(inferenceTime, decodeFrames, 1);
        float costTotal = com.huawei.hms.videoeditor.sdk.util.i_2.c(System.currentTimeMillis() - startTimeMillis, decodeFrames, 1);
        // Going through String.valueOf keeps the float's short decimal form, e.g. 0.1f becomes 0.1
        // instead of the 0.10000000149011612 that direct widening gives.
        AlgorithmEvent.report(true, "AiTimeLapse_AiTimeLapse", Double.parseDouble(String.valueOf(costLast)), "", decodeFrames,
                Double.parseDouble(String.valueOf(costTotal)));
        CallEvent.report(startTimeMillis, "AiTimeLapse_AiTimeLapse", true);
    }

    @Override
    public final void onError(int errorCode, String message) {
        EditorLog.error("ImageTimeLapseDetect onError:" + errorCode + ":" + message);
        CallEvent.report(startTimeMillis, "AiTimeLapse_AiTimeLapse", false);
        if (null != callback) {
            callback.onError(errorCode, message);
        }
        long costTotal = System.currentTimeMillis() - startTimeMillis;
        // Only codes 20112, 20101 and 20105 get a media dotting report, with suffixes 12, 01 and
        // 05; any other code is logged and forwarded but not dotted.
        switch (errorCode) {
            case 20112:
                MediaUtils.reportMediaDotting(costTotal, asset.h, "AiTimeLapse_AiTimeLapse", "12");
                break;
            case 20101:
                MediaUtils.reportMediaDotting(costTotal, asset.h, "AiTimeLapse_AiTimeLapse", "01");
                break;
            case 20105:
                MediaUtils.reportMediaDotting(costTotal, asset.h, "AiTimeLapse_AiTimeLapse", "05");
                break;
        }
    }
}
