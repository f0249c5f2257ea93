/*
 * Runs on the UI thread to finish one of two jobs chosen by kind: closing the home activity's u0
 * progress dialog and toasting an error message, or updating the progress of a task listener
 * fragment's w.
 */
package ui.handlers;

import app.meltalix.MeltaLixTaskListener;
import app.media.ToastUtil;

import com.huawei.hms.videoeditor.HomeActivity;

public class DialogDismissRunnable implements Runnable {

    public final Object target;
    public final int value;
    /**
     * When kind is 0, target is a FilePathCallback and value an error code. Any other kind expects
     * an MeltaLixTaskListener and a progress value.
     */
    public final int kind;

    public DialogDismissRunnable(Object target, int integer, int i) {
        kind = i;
        this.target = target;
        value = integer;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                FilePathCallback call = (FilePathCallback) target;
                int code = value;
                // Progress is set back to 0 before dismissing, leaving the dialog at 0 for its
                // next showing; the toast text is built by HomeActivity.E from the error code.
                if (call.activity.u0 != null) {
                    call.activity.u0.setProgress(0);
                    call.activity.u0.dismiss();
                }
                ToastUtil.makeText(call.activity, HomeActivity.E(call.activity, code));
                ToastUtil.show();
                break;
            // Only the progress value is set here; the dialog is neither shown nor dismissed.
            default:
                MeltaLixTaskListener call1 = (MeltaLixTaskListener) target;
                if (call1.fragment.w != null) {
                    call1.fragment.w.setProgress(value);
                }
                break;
        }
    }
}
