/*
 * Carries a single timestamp as an analytics event with service id 11001 and type 0. The caller
 * sets timeStamp before reporting, and getCustomParams emits it as decimal text.
 */
package analytics.events;

import app.analytics.DeviceReportInfo;

import java.util.LinkedHashMap;

/**
 * 11001
 */
public final class HeartbeatEvent extends DeviceReportInfo {
    /**
     * Stays 0 if never assigned and is then sent as "0".
     */
    public long timeStamp;

    @Override
    public final LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> streamMap = new LinkedHashMap<>();
        streamMap.put("timeStamp", String.valueOf(timeStamp));
        return streamMap;
    }

    @Override
    public final String getServiceName() {
        return "11001";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public final String getPackageKey() {
        return "video-editor-sdk:1.8.0.301";
    }
}
