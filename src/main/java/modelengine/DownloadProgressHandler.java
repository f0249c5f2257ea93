package modelengine;

import modeldownload.DownloadCallback;

/**
 * Hands a download's progress to the caller's listener.
 */
public final class DownloadProgressHandler {
    public final DownloadCallback listener;

    public DownloadProgressHandler(DownloadCallback listener) {
        this.listener = listener;
    }
}
