/*
 * No-op implementation of DownloadListener. Every callback, from start through install and stop,
 * has an empty body, so passing it where a listener is required ignores all download events. Being
 * final, it cannot be subclassed to override a few callbacks.
 */
package download.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import downloadinfo.DownloadInfo;
import downloadmodel.DownloadConfig;
import downloadmodel.DownloadListener;
import downloadmodel.DownloadTask;

public final class DownloadListenerAdapter implements DownloadListener {
    @Override
    public final void onDownloadStart(@NonNull DownloadTask taskEntity, @Nullable DownloadConfig config) {
    }

    @Override
    public final void onDownloadActive(DownloadInfo job, int progress) {
    }

    @Override
    public final void onDownloadPaused(DownloadInfo job, int flag) {
    }

    @Override
    public final void onDownloadFailed(DownloadInfo job) {
    }

    @Override
    public final void onDownloadFinished(DownloadInfo job) {
    }

    @Override
    public final void onInstalled(DownloadInfo job) {
    }

    @Override
    public final void onStopped() {
    }
}
