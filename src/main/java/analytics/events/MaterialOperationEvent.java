/*
 * Describes one material operation for analytics service 11003 with type 0. Callers set the public
 * fields, and getCustomParams emits them in order with operateType fixed at "0".
 */
package analytics.events;

import app.analytics.DeviceReportInfo;

import java.util.LinkedHashMap;

/**
 * 11003-素材操作
 */
public final class MaterialOperationEvent extends DeviceReportInfo {
    public String contentId = "local";// 素材ID
    public String typeName;
    /**
     * contentId and contentName both default to "local" until a caller overrides them. typeName
     * and categoryName default to null and are sent as null values.
     */
    public String contentName = "local";
    public String categoryName;
    public int result;

    @Override
    public final LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("contentId", contentId);
        params.put("typeName", typeName);
        params.put("contentName", contentName);
        params.put("categoryName", categoryName);
        params.put("result", String.valueOf(result));
        params.put("operateType", String.valueOf(0));// 操作类型
        return params;
    }

    @Override
    public final String getServiceName() {
        return "11003";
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
