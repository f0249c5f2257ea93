/*
 * Wraps a single error code string as an analytics event with service id 10000. report builds the
 * event and passes it straight to AnalyticsReporter with no gating.
 */
package analytics.events;

import app.analytics.AnalyticsReporter;
import app.analytics.DeviceReportInfo;

import com.huawei.hms.videoeditor.sdk.util.o_2;

import java.util.LinkedHashMap;

/**
 * 10000-错误码上报
 */
public final class ErrorEvent extends DeviceReportInfo {

    /**
     * Set only by the constructor and passed through as given, including null.
     */
    public final String errorCode;

    public ErrorEvent(final String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("errorCode", errorCode);
        return params;
    }

    public static void report(String errorCode) {
        ErrorEvent event = new ErrorEvent(errorCode);
        AnalyticsReporter.INSTANCE.report(event);
    }

    @Override
    public final String getServiceName() {
        return "10000";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public final String getExtraInfo() {
        // The extra info is whatever o_2.c returns for a null argument, and it is computed again
        // on each call.
        return o_2.c(null);
    }

    @Override
    public final String getPackageKey() {
        return "video-editor-sdk:1.8.0.301";
    }
}
