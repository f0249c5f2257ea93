/*
 * Records a template use with its start time, end time and outcome for service id 10009. report
 * fills a fresh event and reports it only when the timing checks pass and b_2.a() returns true.
 * assetNums is always 0 and getExtraInfo returns null.
 */
package analytics.events;

import app.analytics.AnalyticsReporter;
import app.analytics.DeviceReportInfo;

import com.huawei.hms.videoeditor.sdk.p.b_2;

import java.util.LinkedHashMap;

/**
 * 10009-模板使用
 */
public final class TemplateEvent extends DeviceReportInfo {
    public String templateId;
    public long startTime;
    public long endTime;
    public int assetNums;
    public int result;
    public String resultCode;

    /**
     * The times are compared as raw longs. On success resultCode stays null, and on failure it
     * holds the decimal text of errorCode.
     */
    public static void report(String templateId, long startTime, long endTime, boolean flag, long errorCode) {
        TemplateEvent templateEvent = new TemplateEvent();
        templateEvent.result = flag ? 1 : 0;
        if (!flag) {
            templateEvent.resultCode = "" + errorCode;
        }
        templateEvent.templateId = templateId;
        templateEvent.startTime = startTime;
        templateEvent.endTime = endTime;
        templateEvent.assetNums = 0;
        // A success with startTime 0 is dropped. A failure passes this test whatever its start
        // time.
        if ((!flag || startTime != 0)) {
            // For example, start 1000 and end 1500 pass, while start 2000 and end 1500 give -500
            // and are dropped. Any endTime of 0 is also dropped.
            if (endTime - startTime >= 0 && endTime != 0 && b_2.a()) {
                AnalyticsReporter.INSTANCE.report(templateEvent);
            }
        }
    }

    @Override
    public final LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("templateId", templateId);
        params.put("startTime", String.valueOf(startTime));
        params.put("endTime", String.valueOf(endTime));
        params.put("assetNums", String.valueOf(assetNums));
        params.put("result", String.valueOf(result));
        params.put("resultCode", resultCode);
        return params;
    }

    @Override
    public final String getServiceName() {
        return "10009";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public final String getExtraInfo() {
        return null;
    }

    @Override
    public final String getPackageKey() {
        return "video-editor-sdk:1.8.0.301";
    }
}
