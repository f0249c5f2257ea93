/*
 * Records one editor API call for analytics. report fills a new event and passes it to
 * AnalyticsReporter.INSTANCE; the getters give service id 10001 and the call's name, result and
 * cost as string parameters.
 */
package events;

import app.analytics.AnalyticsReporter;
import app.analytics.DeviceReportInfo;

import java.util.LinkedHashMap;

/**
 * 10001-接口调用事件: one call of an editor API, its result and how long it took.
 */
public final class CallEvent extends DeviceReportInfo {
    public String apiName;
    public int result;
    public long costTime;

    @Override
    public final LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("apiName", apiName);
        params.put("result", String.valueOf(result));
        params.put("costTime", String.valueOf(costTime));
        return params;
    }

    @Override
    public final String getServiceName() {
        return "10001";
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

    /** Reports the call named apiName that started at startTime (ms). */
    public static void report(long startTime, String apiName, boolean success) {
        CallEvent event = new CallEvent();
        event.apiName = apiName;
        // Success is recorded as 1, failure as 0.
        event.result = success ? 1 : 0;
        // The cost is elapsed wall time: a call started at 1000 and reported at 1250 gives 250.
        event.costTime = System.currentTimeMillis() - startTime;
        AnalyticsReporter.INSTANCE.report(event);
    }
}
