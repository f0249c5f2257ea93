/*
 * Describes an image import for service id 10005 as format, size and outcome fields. ImageLoadTask
 * fills it for imports it inspects. reportError sends a failure record in which only result and
 * resultCode are set.
 */
package analytics.events;

import app.analytics.AnalyticsReporter;
import app.analytics.DeviceReportInfo;

import java.util.LinkedHashMap;

/**
 * 10005-图片导入
 */
public final class ImageImportEvent extends DeviceReportInfo {

    public String contentId = "local";
    public String imageFormat;
    public long size;
    public int result;
    public String resultCode;

    @Override
    public final LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("contentId", contentId);
        params.put("imageFormat", imageFormat);
        params.put("size", String.valueOf(size));
        params.put("result", String.valueOf(result));
        params.put("resultCode", resultCode);
        return params;
    }

    /**
     * contentId keeps "local" and imageFormat stays null. The code text is what
     * androidx.appcompat.widget.b_2.b returns for the number and an empty string.
     */
    public static void reportError(int errorCode) {
        ImageImportEvent event = new ImageImportEvent();
        event.result = 0;
        event.resultCode = androidx.appcompat.widget.b_2.b(errorCode, "");
        AnalyticsReporter.INSTANCE.report(event);
    }

    @Override
    public final String getServiceName() {
        return "10005";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public final String getPackageKey() {
        return "video-editor-sdk:1.8.0.301";
    }
}
