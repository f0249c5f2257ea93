/*
 * Describes one file download whose request id defaults to the URL and whose name is taken from
 * the target file path.
 */
package request;

import com.huawei.hms.network.file.api.GlobalRequestConfig;

import java.util.HashMap;
import java.util.Map;

import app.request.BodyRequest;

/**
 * One file download: the address, the file it is written to and the id its progress reports carry
 * (the address).
 */
public class DownloadRequest extends BodyRequest {
    public String name;
    public long size;
    public String filePath;
    public String requestId;
    public final Map<String, String> headers = new HashMap<>();
    public final Map<String, String> params = new HashMap<>();
    private final Map<String, String> extras = new HashMap<>();
    private final Map<String, String> options = new HashMap<>();
    private final String url;

    public DownloadRequest(String url, String filePath, GlobalRequestConfig config) {
        this.url = url;
        this.filePath = filePath;
        this.requestId = url;
        // The name is the last path element, so "/files/a.zip" gives "a.zip"; a null path leaves
        // the name null.
        this.name = filePath == null ? null : new java.io.File(filePath).getName();
        this.c = config;
    }

    public String getUrl() {
        return url;
    }

    public GlobalRequestConfig getConfig() {
        return c;
    }

    /**
     * Returns the live map, so callers add extras, and options likewise, by writing into it.
     */
    public Map<String, String> getExtras() {
        return extras;
    }

    public Map<String, String> getOptions() {
        return options;
    }
}
