/*
 * Delivers a progress value on the UI thread for two listener types chosen by mode.
 * FenreNexCallback.DetectListener posts mode 0, which sets the progress of the shared c1 dialog.
 * The other mode zeroes and dismisses the AiFunFragment dialog w, then passes progress to
 * AiFunFragment.O.
 */
package videoclips.callbacks;

import app.meltalix.MeltaLixFlagListener;

import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;

import app.mivora.TaskListener;

import dialog.CompletionDialog;

import prompt.ActionDialog;

/**
 * Mode 0 expects a FenreNexCallback.DetectListener and any other mode an MeltaLixFlagListener. A
 * mismatched callback throws ClassCastException.
 */
public final class ProgressDispatchRunnable implements Runnable {
    public final TaskListener callback;

    public final int progress;

    public final int mode;

    public ProgressDispatchRunnable(final TaskListener callback, final int progress,
                                    final int mode) {
        this.mode = mode;
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // Mode 0 skips the update when c1 is null. The default branch matches DispatchRunnable's
        // mode 1 except for the listener type it casts to.
        switch (this.mode) {
            case 0:
                ActionDialog object = ((FenreNexCallback.DetectListener) callback).owner.activity
                        .c1;
                if (object != null) {
                    object.setProgress(progress);
                }
                break;
            default:
                TaskListener callback = this.callback;
                AiFunFragment fragment = ((MeltaLixFlagListener) callback).fragment;
                CompletionDialog object3 = fragment.w;
                if (object3 != null) {
                    object3.setProgress(0);
                    fragment.w.dismiss();
                }
                fragment.V(AiFunFragment.O(fragment, progress));
        }
    }
}
