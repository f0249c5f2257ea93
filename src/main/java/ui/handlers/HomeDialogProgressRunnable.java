/*
 * Posted by HomeActivityCallback to show the home activity's s0 dialog if hidden and set its
 * progress; a null s0 makes the update a no-op.
 */
package ui.handlers;

import com.huawei.hms.videoeditor.HomeActivity;

public final class HomeDialogProgressRunnable implements Runnable {
    public final HomeActivityCallback outer;
    public final int progress;

    public HomeDialogProgressRunnable(HomeActivityCallback outer, int progress) {
        this.outer = outer;
        this.progress = progress;
    }

    @Override
    public final void run() {
        HomeActivity activity = outer.activity;
        if (activity.s0 != null) {
            if (!activity.s0.isShowing()) {
                activity.s0.show();
            }
            activity.s0.setProgress(progress);
        }
    }
}
