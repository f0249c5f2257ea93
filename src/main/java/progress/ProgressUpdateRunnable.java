package progress;

import dialog.CompletionDialog;

import videoclips.callbacks.VideoClipsCallback;

/**
 * Shows a task's progress in the editor's progress dialog i1, on the UI thread; nothing happens when
 * no dialog is open.
 */
public final class ProgressUpdateRunnable implements Runnable {
    public final VideoClipsCallback callback;
    public final int progress;
    public final int kind;

    public ProgressUpdateRunnable(VideoClipsCallback callback, int progress, int kind) {
        this.callback = callback;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void run() {
        CompletionDialog dialog = callback.activity.i1;
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }
}
