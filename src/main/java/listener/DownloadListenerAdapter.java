package listener;

import ai.localmodel.LoadListener;
import logging.Logger2;

/**
 * Passes a model download's progress on to the kit's load listener (which takes no calls; the
 * progress is logged).
 */
public final class DownloadListenerAdapter {
    public final LoadListener listener;

    public DownloadListenerAdapter(LoadListener listener) {
        this.listener = listener;
    }

    public void onProgress(String modelName, long done, long total) {
        Logger2.debug("download " + modelName + ": " + done + "/" + total);
    }
}
