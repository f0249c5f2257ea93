/*
 * Adapts download callbacks and drops progress and message events. A ready file is passed to the
 * delegate's onMessage as its canonical path, then the holder's finish task runs. Failures go
 * straight to the delegate.
 */
package app.download2;

import java.io.File;
import java.io.IOException;

public final class ChainedCallback implements DownloadCallback {

    public final DownloadCallback delegate;

    public final MaterialsDownloader.RunnableHolder finishListener;

    public ChainedCallback(MaterialsDownloader.RunnableHolder finishListener, DownloadCallback delegate) {
        this.finishListener = finishListener;
        this.delegate = delegate;
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onMessage(String s) {
    }

    @Override
    public void onFileReady(File file) throws IOException {
        // getCanonicalPath can throw IOException. In that case the exception propagates and the
        // finish task is not run.
        this.delegate.onMessage(file.getCanonicalPath());
        // The task is read when the file arrives, not at construction, so a task set later is
        // still run. A null task means nothing runs.
        Runnable runnable = this.finishListener.task;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        this.delegate.onFailure(exception);
    }
}
