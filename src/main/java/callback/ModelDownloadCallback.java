package callback;

import modeldownload.DownloadCallback;

/**
 * The caller's listener of an audio model download.
 */
public interface ModelDownloadCallback extends DownloadCallback {
}
