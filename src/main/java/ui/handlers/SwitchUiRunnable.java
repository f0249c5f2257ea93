/*
 * Runs a progress step on the UI thread for one of two owners chosen by kind: for the home
 * activity, its t0 dialog is shown if hidden and set to the value; for a task listener, its
 * fragment's dialog is closed before the fragment handles the value.
 */
package ui.handlers;

import com.huawei.hms.videoeditor.HomeActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;

import app.meltalix.MeltaLixTaskListener;

/**
 * 切换UI线程
 */
public class SwitchUiRunnable implements Runnable {

    /**
     * When kind is 0, target is a HomeActivityProgressCallback and value is a progress. Any other
     * kind treats target as an MeltaLixTaskListener.
     */
    public final int kind;
    public final Object target;
    public final int value;

    public SwitchUiRunnable(Object target, int integer, int i) {
        kind = i;
        this.target = target;
        value = integer;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                HomeActivityProgressCallback call = (HomeActivityProgressCallback) target;
                int progress = value;
                HomeActivity activity = call.activity;
                if (activity.t0 != null) {
                    if (!activity.t0.isShowing()) {
                        activity.t0.show();
                    }
                    activity.t0.setProgress(progress);
                }
                break;
            default:
                MeltaLixTaskListener call1 = (MeltaLixTaskListener) target;
                if (call1.fragment.w != null) {
                    // The dialog is set back to 0 before dismissing, and the fragment then
                    // receives what AiFunFragment.O builds from the fragment and value, even when
                    // w is null.
                    call1.fragment.w.setProgress(0);
                    call1.fragment.w.dismiss();
                }
                call1.fragment.V(AiFunFragment.O(call1.fragment, value));
                break;
        }
    }
}
