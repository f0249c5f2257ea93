/*
 * Analytics event that carries only an error code, reported under service id "10000" with type 1
 * and the SDK package key.
 */
package ai.task;

import app.analytics.DeviceReportInfo;

import java.util.LinkedHashMap;

public final class ErrorReport extends DeviceReportInfo {

    public final String errorCode;

    /**
     * Any string is accepted, null included, and it goes into the map unchanged.
     */
    public ErrorReport(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getServiceName() {
        return "10000";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> customParams = new LinkedHashMap<>();
        customParams.put("errorCode", this.errorCode);
        return customParams;
    }

    @Override
    public String getPackageKey() {
        return "video-editor-sdk:1.8.0.300";
    }
}
