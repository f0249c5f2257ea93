/*
 * Callbacks a download reports its stages through: started with its task and settings, then
 * progress, pause, failure, finish and install, each with the download's state.
 */
package downloadmodel;

import downloadinfo.DownloadInfo;

/**
 * The stages of a download.
 */
public interface DownloadListener {
    void onDownloadStart(DownloadTask task, DownloadConfig config);

    void onDownloadActive(DownloadInfo info, int progress);

    void onDownloadPaused(DownloadInfo info, int flag);

    void onDownloadFailed(DownloadInfo info);

    void onDownloadFinished(DownloadInfo info);

    void onInstalled(DownloadInfo info);

    void onStopped();
}
