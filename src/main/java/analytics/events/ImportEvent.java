/*
 * Defines the media import analytics record for service id 10003, plus a static registry of such
 * records keyed by string. Apart from contentId, each value getCustomParams emits is a fixed zero
 * or null, so the map always has the same fourteen keys. reportImage sends nothing: it only
 * removes a path from the registry when the path is non-empty and a_2.h accepts it.
 */
package analytics.events;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.analytics.DeviceReportInfo;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 10003-导入素材
 */
public final class ImportEvent extends DeviceReportInfo {
    public static final HashMap<String, ImportEvent> CACHE = new HashMap<>();
    public String contentId = "local";

    /**
     * Sends no event. A non-empty path that a_2.h accepts has its cache entry removed. Any other
     * path only logs an error, including a non-empty path that a_2.h rejects.
     */
    public static void reportImage(final String path) {
        if (!TextUtils.isEmpty(path) && androidx.appcompat.graphics.drawable.a_2.h(path)) {
            EditorLog.warn("it is image");
            CACHE.remove(path);
        } else {
            EditorLog.error("input path is null");
        }
    }

    @Override
    public final LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("contentId", contentId);
        // null values are stored as they are, because LinkedHashMap permits null values.
        params.put("videoFormat", null);
        params.put("audioFormat", null);
        params.put("channelCount", String.valueOf(0));
        params.put("size", String.valueOf(0L));
        params.put("resolution", null);
        params.put("result", String.valueOf(0));
        params.put("resultCode", null);
        params.put("duration", String.valueOf(0L));
        params.put("frameRate", String.valueOf(0));
        params.put("bitRate", String.valueOf(0));
        params.put("sampleRate", String.valueOf(0));
        params.put("bitDepth", String.valueOf(0));
        params.put("timeConsumed", String.valueOf(0L));
        return params;
    }

    @Override
    public final String getServiceName() {
        return "10003";
    }

    @Override
    @NonNull
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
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
