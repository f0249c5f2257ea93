package tasks;

import com.huawei.hms.audioeditor.ui.editor.clip.a_2;

import logging.AppLogger;

/**
 * Told when a redo of the clip screen found nothing to redo or did not take effect.
 */
public class DownloadTask {
    public final a_2 listener;

    public DownloadTask(a_2 listener) {
        this.listener = listener;
    }

    public void notifyFailed() {
        AppLogger.error("redo failed");
    }
}
