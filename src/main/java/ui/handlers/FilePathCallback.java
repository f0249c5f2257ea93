/*
 * Receives a file task's progress, error and result for the home activity and moves each onto the
 * UI thread, where FilePathDialogProgressRunnable, DialogDismissRunnable or ViewFileRunnable
 * update the u0 dialog or open the file. Every UI update is dropped when activity.D() returns
 * false, while errors are reported before that check.
 */
package ui.handlers;

import app.beauty.ResultCallback2;
import report.ErrorReporter;

import com.huawei.hms.videoeditor.HomeActivity;

public final class FilePathCallback implements ResultCallback2 {
    public final com.huawei.hms.videoeditor.HomeActivity activity;
    public final String filePath;

    public FilePathCallback(com.huawei.hms.videoeditor.HomeActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final void onProgress(final int progress) {
        int unused = HomeActivity.A0;
        if (!activity.D()) {
            return;
        }
        activity.runOnUiThread(new FilePathDialogProgressRunnable(this, progress));
    }

    @Override
    public final void onError(final int code, String err) {
        ErrorReporter.report(err);
        int unused = HomeActivity.A0;
        if (!activity.D()) {
            return;
        }
        activity.runOnUiThread(new DialogDismissRunnable(this, code, 0));
    }

    @Override
    public final void onSuccess(Object o) {
        // The result is cast to the file name, which travels with the filePath captured at
        // construction to ViewFileRunnable.
        final String fileName = (String) o;
        int unused = HomeActivity.A0;
        if (activity.D()) {
            activity.runOnUiThread(new ViewFileRunnable(this, filePath, fileName));
        }
    }
}
