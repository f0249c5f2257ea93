package ui.handlers;

import android.widget.Toast;

import com.huawei.hms.videoeditor.HomeActivity;

/**
 * Shows an AI kit's error on the editor's home: the progress dialog s0 closes and the error's text
 * is toasted.
 */
public final class HomeErrorRunnable implements Runnable {
    public final HomeActivityCallback outer;
    public final int code;
    public final int kind;

    public HomeErrorRunnable(HomeActivityCallback outer, int code, int kind) {
        this.outer = outer;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HomeActivity activity = outer.activity;
        if (activity.s0 != null) {
            activity.s0.setProgress(0);
            activity.s0.dismiss();
        }
        Toast.makeText(activity, HomeActivity.E(activity, code), Toast.LENGTH_SHORT).show();
    }
}
