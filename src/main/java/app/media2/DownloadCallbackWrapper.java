package app.media2;

import materials.model.DownloadCallback;

/**
 * The caller's download callback as a material query hands it on: failures of the query reach it
 * through onError.
 */
public final class DownloadCallbackWrapper {
    public final DownloadCallback callback;

    public DownloadCallbackWrapper(DownloadCallback callback) {
        this.callback = callback;
    }

    public void onError(Exception e) {
        callback.onFailure(e);
    }
}
