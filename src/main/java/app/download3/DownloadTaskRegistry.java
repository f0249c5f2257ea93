/*
 * Holds process-wide download state: a concurrent map from a request key to a status string, plus
 * static slots for a pending request and a primary task. taskKey builds that key by concatenating
 * request fields and returns an empty string for a null request.
 */
package app.download3;

import com.huawei.hms.videoeditor.sdk.util.o_2;

import java.util.concurrent.ConcurrentHashMap;

import request.DownloadRequest;
import request.DownloadTask;

public final class DownloadTaskRegistry {
    public static final ConcurrentHashMap<String, String> taskStatus = new ConcurrentHashMap<>();
    public static DownloadRequest pendingTask;
    public static DownloadTask primaryTask;

    /**
     * Requests whose fields are all equal get equal keys, so such duplicates share one status
     * entry; the literal 0 sits between name and size.
     */
    public static String taskKey(DownloadRequest downloadTask) {
        if (downloadTask == null) return "";
        return downloadTask.name
                + 0
                + String.valueOf(downloadTask.size)
                + downloadTask.getUrl()
                + downloadTask.filePath
                + downloadTask.requestId
                + o_2.c(downloadTask.headers)
                + o_2.c(downloadTask.params)
                + o_2.c(downloadTask.getConfig())
                + o_2.c(downloadTask.getExtras())
                + o_2.c(downloadTask.getOptions());
    }
}
