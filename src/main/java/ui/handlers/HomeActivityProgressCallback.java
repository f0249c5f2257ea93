/*
 * Handles a task whose progress drives the home activity's t0 dialog through SwitchUiRunnable with
 * kind 0; each callback is posted to the UI thread only while activity.D() returns true.
 */
package ui.handlers;

import app.beauty.ResultCallback2;
import report.ErrorReporter;

import com.huawei.hms.videoeditor.HomeActivity;

public final class HomeActivityProgressCallback implements ResultCallback2 {
    public final com.huawei.hms.videoeditor.HomeActivity activity;

    public HomeActivityProgressCallback(com.huawei.hms.videoeditor.HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(final int progress) {
        int unused = HomeActivity.A0;
        if (!activity.D()) {
            return;
        }
        activity.runOnUiThread(new SwitchUiRunnable(this, progress, 0));
    }

    @Override
    public final void onError(final int code, String err) {
        // The error message is reported before the D() check, so it is recorded even when the UI
        // update is skipped.
        ErrorReporter.report(err);
        int unused = HomeActivity.A0;
        if (!activity.D()) {
            return;
        }
        activity.runOnUiThread(new androidx.core.content.res.b_2(this, code, 1));
    }

    @Override
    public final void onSuccess(Object o) {
        // A success value that is not a String throws ClassCastException here, before anything is
        // posted.
        final String src = (String) o;
        int unused = HomeActivity.A0;
        if (activity.D()) {
            activity.runOnUiThread(new androidx.media3.exoplayer.drm.o_2(6, this, src));
        }
    }
}
