package callbacks;

import com.huawei.hms.audioeditor.ui.editor.clip.a_2;

import logging.AppLogger;

/**
 * Told when an undo of the clip screen found nothing to undo or did not take effect.
 */
public class UndoFailedCallback {
    public final a_2 listener;

    public UndoFailedCallback(a_2 listener) {
        this.listener = listener;
    }

    public void notifyFailed() {
        AppLogger.error("undo failed");
    }
}
