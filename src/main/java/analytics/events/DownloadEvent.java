/*
 * Tracks one material download per content id for analytics service 10006. create registers or
 * returns a cached record, and getInstance only looks one up. The caller fills startTime and
 * endTime and then calls reportResult. That method resolves the type name, measures the downloaded
 * file, derives the duration, and reports through AnalyticsReporter when b_2.a() returns true.
 * Each return path of reportResult removes the entry from CACHE under the same class lock create
 * and getInstance use.
 */
package analytics.events;

import android.text.TextUtils;

import app.analytics.AnalyticsReporter;
import app.analytics.DeviceReportInfo;
import app.material.MaterialColumnNames;
import app.materials.MaterialsDownloadResourceEvent;

import com.huawei.hms.videoeditor.sdk.p.b_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.p_2;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import logging.Logger;

/**
 * 10006-下载素材资源
 */
public final class DownloadEvent extends DeviceReportInfo {
    /**
     * reportResult removes entries by the resource event's contentId, so the key given to create
     * has to be that same id.
     */
    public static final HashMap<String, DownloadEvent> CACHE = new HashMap<>();

    public String contentId = "local";
    public String typeName;
    public String categoryId;
    public int result;
    public String resultCode;
    public long size;
    /**
     * Derived in reportResult as endTime - startTime and floored at zero.
     */
    public long downloadDuration;
    public long startTime;
    public long endTime;
    public String language;

    /**
     * Synchronized get-or-create. Returns null for an empty key. getInstance only looks up and is
     * also synchronized.
     */
    public static synchronized DownloadEvent create(final String key) {
        if (TextUtils.isEmpty(key)) {
            EditorLog.error("create WelmerioEvent10006 failed");
            return null;
        }
        if (CACHE.get(key) != null) {
            EditorLog.error("WelmerioEvent10006 exit : " + key);
            return CACHE.get(key);
        }
        DownloadEvent event = new DownloadEvent();
        CACHE.put(key, event);
        return event;
    }

    /**
     * Unlike create, this never registers anything. It returns null for an empty key or a key that
     * is not cached.
     */
    public static synchronized DownloadEvent getInstance(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        Logger.log("WelmerioEvent10006::getInstance ", key);
        return CACHE.get(key);
    }

    @Override
    public final LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("contentId", contentId);
        params.put("typeName", typeName);
        params.put("categoryId", categoryId);
        params.put("result", String.valueOf(result));
        params.put("resultCode", resultCode);
        params.put("operateType", String.valueOf(0));// 操作类型
        params.put("size", String.valueOf(size));
        params.put("downloadDuration", String.valueOf(downloadDuration));
        params.put("language", language);
        return params;
    }

    @Override
    public final String getServiceName() {
        return "10006";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public final String getPackageKey() {
        return "video-editor-sdk:1.8.0.301";
    }

    /**
     * This method reads startTime and endTime but never assigns them, so the caller must set both
     * first.
     */
    public final void reportResult(long errorCode, MaterialsDownloadResourceEvent event, File file, boolean success) {
        typeName = MaterialColumnNames.columnName(event.contentType);
        // An empty type name ends the download record without reporting it.
        if (TextUtils.isEmpty(typeName)) {
            synchronized (DownloadEvent.class) { CACHE.remove(event.contentId); }
            return;
        }

        if (file != null && file.exists()) {
            // size stays 0 when the file is null or does not exist.
            size = com.bytedance.apm.common.utility.c.E0(file);
        }

        downloadDuration = endTime - startTime;
        // A clock inversion is floored to zero; for example, start 5000 and end 4000 give -1000,
        // which becomes 0. The same inversion still blocks reporting below.
        if (downloadDuration < 0) {
            downloadDuration = 0L;
        }

        language = p_2.a();
        categoryId = event.categoryId;
        contentId = event.contentId;
        result = success ? 1 : 0;
        // resultCode is filled on success too; for example, errorCode 0 becomes "0".
        resultCode = "" + errorCode;

        // A success without a start time is dropped. A failure with startTime 0 is still reported
        // if endTime is nonzero.
        if ((success && startTime == 0)) {
            synchronized (DownloadEvent.class) { CACHE.remove(event.contentId); }
            return;
        }
        if (endTime - startTime < 0 || endTime == 0) {
            synchronized (DownloadEvent.class) { CACHE.remove(event.contentId); }
            return;
        }

        if (b_2.a()) {
            AnalyticsReporter.INSTANCE.report(this);
        }

        synchronized (DownloadEvent.class) { CACHE.remove(event.contentId); }
    }
}
