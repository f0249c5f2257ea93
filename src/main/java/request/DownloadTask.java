package request;

import java.io.File;

import transfer.TransferCallback;

/**
 * Runs file downloads, telling the callback of the start, the progress and the outcome.
 */
public abstract class DownloadTask {
    public abstract void start(DownloadRequest request, TransferCallback<DownloadRequest, File> callback);
}
