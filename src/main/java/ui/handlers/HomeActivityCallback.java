/*
 * Handles a home activity task whose progress drives the s0 dialog through
 * HomeDialogProgressRunnable; errors are reported first, and progress, errors and success are all
 * posted to the UI thread only while activity.D() returns true.
 */
package ui.handlers;

import app.beauty.ResultCallback2;
import report.ErrorReporter;


public final class HomeActivityCallback implements ResultCallback2 {
    public final com.huawei.hms.videoeditor.HomeActivity activity;

    public HomeActivityCallback(com.huawei.hms.videoeditor.HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(final int progress) {
        if (!activity.D()) {
            return;
        }
        activity.runOnUiThread(new HomeDialogProgressRunnable(this, progress));
    }

    @Override
    public final void onError(final int code, String err) {
        ErrorReporter.report(err);
        if (!activity.D()) {
            return;
        }
        activity.runOnUiThread(new HomeErrorRunnable(this, code, 0));
    }

    @Override
    public final void onSuccess(Object o) {
        // The result is cast to String and posted together with this callback to the UI thread.
        final String src = (String) o;
        if (activity.D()) {
            activity.runOnUiThread(new androidx.camera.video.internal.encoder.e(2, this, src));
        }
    }
}
