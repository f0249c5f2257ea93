/*
 * Analytics event recording whether a named model download succeeded and when it started. report()
 * builds an event from its arguments and hands it straight to AnalyticsReporter. getCustomParams
 * emits the name, the result as 1 or 0, and the start time under callTime.
 */
package ai.task;

import app.analytics.AnalyticsReporter;
import app.analytics.DeviceReportInfo;

import java.util.LinkedHashMap;

/**
 * AI 能力算法事件
 */

public final class ModelDownloadEvent extends DeviceReportInfo {
    public String name;
    public long callTime;
    public int result;

    @Override
    public String getServiceName() {
        return "12001";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> customParams = new LinkedHashMap<>();
        customParams.put("name", this.name);
        customParams.put("result", String.valueOf(result));
        customParams.put("callTime", String.valueOf(callTime));
        return customParams;
    }

    public static void report(long downloadStartTime, String name, boolean isSuccess) {
        ModelDownloadEvent event = new ModelDownloadEvent();
        // callTime holds the download start time supplied by the caller, not the time the event is
        // reported.
        event.callTime = downloadStartTime;
        event.name = name;
        event.result = isSuccess ? 1 : 0;
        AnalyticsReporter.INSTANCE.report(event);
    }

    @Override
    public String getPackageKey() {
        return "video-editor-ai:1.8.0.300";
    }
}
