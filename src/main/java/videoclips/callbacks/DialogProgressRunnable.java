/*
 * Posted to the UI thread to put a progress value into the activity's W0 dialog, reached through
 * the ToastTarget owner. A hidden dialog is shown again first, and a null W0 turns the run into a
 * no-op.
 */
package videoclips.callbacks;

import android.app.Dialog;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

public final class DialogProgressRunnable implements Runnable {
    public final int progress;

    public final ToastTarget owner;

    public DialogProgressRunnable(final ToastTarget owner, final int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        VideoClipsActivity videoClipsActivity = owner.activity;
        Dialog progDialog = videoClipsActivity.W0;
        if (progDialog != null) {
            if (!progDialog.isShowing()) {
                videoClipsActivity.W0.show();
            }
            videoClipsActivity.W0.setProgress(progress);
        }
    }
}
