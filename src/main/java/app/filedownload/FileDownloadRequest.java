/*
 * Describes one download from a builder's address, target path and config; a request without an
 * address or a path is refused with an exception.
 */
package app.filedownload;

import android.text.TextUtils;

import com.huawei.hms.network.file.api.GlobalRequestConfig;
import com.huawei.hms.network.file.core.FileManagerException;

import request.DownloadRequest;

/**
 * A download of url into the file at path.
 */
public final class FileDownloadRequest extends DownloadRequest {
    public FileDownloadRequest(Builder builder) throws FileManagerException {
        super(builder.url, builder.path, builder.config);
        // Java needs the super call first, so the check comes after it; null counts as empty.
        if (TextUtils.isEmpty(builder.url) || TextUtils.isEmpty(builder.path)) {
            throw new FileManagerException("download url or path is empty");
        }
    }

    public static final class Builder {
        public String path;
        public GlobalRequestConfig config;
        public String url;
    }
}
