/*
 * Builds a per-call algorithm analytics record and conditionally submits it under service id
 * 10012. The static report method fills a fresh instance from its arguments and drops calls with
 * fewer than one frame. For a fixed set of model-download names it also requires b_2.a() to return
 * true, and it hands every event that gets through to AnalyticsReporter. getCustomParams later
 * turns the public fields into an ordered string map.
 */
package analytics.events;

import android.text.TextUtils;

import app.analytics.AnalyticsReporter;
import app.analytics.DeviceReportInfo;

import com.huawei.hms.videoeditor.sdk.p.b_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.LinkedHashMap;

/**
 * 10012-算法事件
 */
public final class AlgorithmEvent extends DeviceReportInfo {
    public String apiName;
    public String modelVersion = "";
    public double durationPerFrame;
    /**
     * Negative values are clamped to zero when the params are built, so getCustomParams itself can
     * change this field.
     */
    public double algorithmCostPerFrame = .0;
    public int result;
    public String resultCode;
    /**
     * Defaults to 1.0, and report rejects anything below 1.0 before assigning it.
     */
    public double frameNums = 1.0;

    @Override
    public final LinkedHashMap<String, String> getCustomParams() {
        // LinkedHashMap keeps insertion order, so keys come out in the order they are put here.
        // resultCode may be a null value, because it is only set on failure.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("apiName", apiName);
        params.put("modelVersion", modelVersion);
        params.put("durationPerFrame", String.valueOf(durationPerFrame));
        // The clamp writes back to the field, so a second call sees the corrected value. For
        // example, -3.5 becomes 0.0 and is emitted as "0.0".
        if (algorithmCostPerFrame < 0.0) {
            algorithmCostPerFrame = .0;
        }
        params.put("algorithmCostPerFrame", String.valueOf(algorithmCostPerFrame));
        params.put("result", String.valueOf(result));
        params.put("resultCode", resultCode);
        params.put("frameNums", String.valueOf(frameNums));

        if (!TextUtils.isEmpty(null)) {
            params.put("solution", null);
        }

        if (!TextUtils.isEmpty(null)) {
            params.put("size", null);
        }
        return params;
    }

    @Override
    public final String getServiceName() {
        return "10012";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public final String getExtraInfo() {
        return "";
    }

    @Override
    public final String getPackageKey() {
        return "video-editor-sdk:1.8.0.301";
    }

    public static void report(boolean flag, final String name, double cost, final String errorCode, double frames, double durationPerFrame) {
        AlgorithmEvent event = new AlgorithmEvent();
        // result is 1 for success and 0 for failure. On success resultCode stays null.
        event.result = flag ? 1 : 0;
        if (!flag) {
            event.resultCode = errorCode;
        }
        // This check runs after result and resultCode are set but before anything is reported. For
        // example, frames = 0.5 logs a warning and the event is discarded.
        if (frames < 1.0) {
            EditorLog.warn("framesNums small than 1");
            return;
        }
        event.apiName = name;
        event.algorithmCostPerFrame = cost;
        event.frameNums = frames;
        // modelVersion is always the empty string for events built by this method.
        event.modelVersion = "";
        event.durationPerFrame = durationPerFrame;

        // Model download events are only reported when b_2.a() allows it
        if ("faceMask_modelDownload".equals(name)
                || "MivoRa_modelDownload".equals(name)
                || "AiHumanTrack_modelDownload".equals(name)
                || "AiVelriRa_modelDownload".equals(name)
                || "AiTimeLapse_modelDownload".equals(name)
                || "AiVideoSelection_modelDownload".equals(name)
                || "AiWings_modelDownload".equals(name)
                || "AiBodySeg_modelDownload".equals(name)
                || "AiHeadSeg_modelDownload".equals(name)) {
            if (!b_2.a()) {
                return;
            }
        }

        // Any name outside the download list above reaches this line and is reported
        // unconditionally.
        AnalyticsReporter.INSTANCE.report(event);
    }
}
