/*
 * Builds an analytics event for one AI algorithm call and hands it to AnalyticsReporter.
 * reportDetailed fills a new event from its arguments, and report() calls it with an empty
 * solution and size. getCustomParams later turns the fields into an ordered key/value map and
 * leaves out optional keys whose values are unset or at their default. Events for five fixed
 * model-download API keys are sent only when ImageUtils.isReportAllowed() returns true, and events
 * for every other key are sent without that check.
 */
package ai.task;

import android.text.TextUtils;

import app.analytics.AnalyticsReporter;
import app.analytics.DeviceReportInfo;

import java.util.LinkedHashMap;

/**
 * AI 能力算法事件
 *
 */

public final class AiApiEvent extends DeviceReportInfo {
    public String modelVersion = "";
    public String apiName;

    // 每帧平均算法时长
    public double algorithmCostPerFrame = 0.0;

    /**
     * Set by reportDetailed to 1 for success and 0 for failure, and always emitted.
     */
    public int result;
    /**
     * Set only for failed calls, so on success it stays null and the map carries a null value
     * under resultCode.
     */
    public String resultCode;

    // 每帧平均总时长
    public double durationPerFrame;
    /**
     * The default of 1.0 counts as a single frame, which getCustomParams omits; only values above
     * 1 are reported.
     */
    public double frameNums = 1.0;
    public String solution;

    // 模型大小
    public String size;

    @Override
    public String getServiceName() {
        return "10012";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public LinkedHashMap<String, String> getCustomParams() {
        // Insertion order of the LinkedHashMap fixes the order in which keys appear in the report.
        LinkedHashMap<String, String> customParams = new LinkedHashMap<>();
        customParams.put("apiName", apiName);
        customParams.put("modelVersion", modelVersion);
        customParams.put("durationPerFrame", String.valueOf(durationPerFrame));
        // 算法处理时间大于0时上报
        if (algorithmCostPerFrame > 0d) {
            customParams.put("algorithmCostPerFrame", String.valueOf(algorithmCostPerFrame));
        }
        customParams.put("result", String.valueOf(result));
        customParams.put("resultCode", resultCode);
        // 帧数大于1时，帧数段进行上报
        if (frameNums > 1d) {
            customParams.put("frameNums", String.valueOf(frameNums));
        }
        // 当有明细字段时，进行上报
        if (!TextUtils.isEmpty(solution)) {
            customParams.put("solution", solution);
        }
        // 模型大小不为空时上报
        if (!TextUtils.isEmpty(size)) {
            customParams.put("size", size);
        }
        return customParams;
    }

    @Override
    public String getPackageKey() {
        return "video-editor-ai:1.8.0.300";
    }

    /**
     * Passes empty solution and size, which getCustomParams then drops because TextUtils.isEmpty
     * is true for both.
     */
    public static void report(boolean result, String apiKey, double durationPerFrame, String errorCode, double rangeNums, double algorithmCostPerFrame) {
        reportDetailed(result, apiKey, durationPerFrame, errorCode, rangeNums, algorithmCostPerFrame, "", "");
    }

    public static void reportDetailed(boolean result, String apiKey, double durationPerFrame, String errorCode,
                                      double rangeNums, double algorithmCostPerFrame, String solution, String size) {
        AiApiEvent event = new AiApiEvent();
        event.result = result ? 1 : 0;
        // The errorCode argument is ignored when result is true.
        if (!result) {
            event.resultCode = errorCode;
        }
        event.apiName = apiKey;
        event.algorithmCostPerFrame = durationPerFrame;
        event.frameNums = rangeNums;
        event.modelVersion = "";
        event.durationPerFrame = algorithmCostPerFrame;
        event.solution = solution;
        event.size = size;
        // 模型下载事件仅在允许时上报
        if (!"faceMask_modelDownload".equals(apiKey) &&
                !"AiHumanTrack_modelDownload".equals(apiKey) &&
                !"AiVelriRa_modelDownload".equals(apiKey) &&
                !"AiTimeLapse_modelDownload".equals(apiKey) &&
                !"AiVideoSelection_modelDownload".equals(apiKey)) {
            AnalyticsReporter.INSTANCE.report(event);
            return;
        }
        // Reached only for the five model-download keys, and these events are dropped when
        // reporting is not allowed.
        if (!ImageUtils.isReportAllowed()) {
            return;
        }
        AnalyticsReporter.INSTANCE.report(event);
    }
}
