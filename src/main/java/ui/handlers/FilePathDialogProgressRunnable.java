/*
 * Posted by FilePathCallback to push a progress value into the home activity's u0 dialog, showing
 * it first if hidden so the first report makes it appear; nothing happens when u0 is null.
 */
package ui.handlers;

import com.huawei.hms.videoeditor.HomeActivity;

public final class FilePathDialogProgressRunnable implements Runnable {
    public final FilePathCallback owner;
    public final int progress;

    public FilePathDialogProgressRunnable(FilePathCallback owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        HomeActivity activity = owner.activity;
        if (activity.u0 != null) {
            if (!activity.u0.isShowing()) {
                activity.u0.show();
            }
            activity.u0.setProgress(progress);
        }
    }
}
