/*
 * Holds the audio-import analytics record for service id 10004, plus a static registry of
 * in-progress records keyed by a string. getInstance returns the record already registered under a
 * key or registers a new one, so repeated calls with the same key share one object. MediaInfoTask
 * removes entries while locking AudioImportEvent.class, the same lock the synchronized getInstance
 * holds. getCustomParams flattens the fields into an ordered map.
 */
package analytics.events;

import android.text.TextUtils;

import app.analytics.DeviceReportInfo;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 10004-音频导入
 */
public final class AudioImportEvent extends DeviceReportInfo {
    /**
     * A plain HashMap whose entries stay until something removes them, for example MediaInfoTask
     * after it reports.
     */
    public static final HashMap<String, AudioImportEvent> CACHE = new HashMap<>();

    /**
     * Stays "local" unless a non-blank key is supplied when the record is completed.
     */
    public String contentId = "local";
    public String audioFormat;
    public int channelCount;
    public long size;
    public int result;
    public String resultCode;
    public int sampleRate;
    public int bitDepth;
    public long duration;

    /**
     * Returns null for an empty or null key. A repeated key logs an error and returns the existing
     * object instead of creating a new one.
     */
    public static synchronized AudioImportEvent getInstance(final String key) {
        if (TextUtils.isEmpty(key)) {
            EditorLog.error("create WelmerioEvent10004 failed");
            return null;
        }
        if (CACHE.get(key) != null) {
            EditorLog.error("WelmerioEvent10004 exit : " + key);
            return CACHE.get(key);
        }
        AudioImportEvent event = new AudioImportEvent();
        CACHE.put(key, event);
        return event;
    }

    @Override
    public final LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("contentId", contentId);
        params.put("audioFormat", audioFormat);
        params.put("channelCount", String.valueOf(channelCount));
        params.put("size", String.valueOf(size));
        params.put("result", String.valueOf(result));
        params.put("resultCode", resultCode);
        params.put("sampleRate", String.valueOf(sampleRate));
        params.put("bitDepth", String.valueOf(bitDepth));
        params.put("duration", String.valueOf(duration));
        return params;
    }

    @Override
    public final String getServiceName() {
        return "10004";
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
