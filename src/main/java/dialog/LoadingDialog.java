package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The editor's loading dialog: shows its message while a kit starts; the screen dismisses it.
 * Long tasks show their progress bar (progressLayout) and move it with setProgress.
 */
public class LoadingDialog extends Dialog {
    /** The screen's listener for the dialog's actions. */
    public Object actionListener;

    public final ProgressBar progressLayout;

    public LoadingDialog(Context context, String message) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        progressLayout = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressLayout.setMax(100);
        progressLayout.setVisibility(View.GONE);
        layout.addView(progressLayout);
        setContentView(layout);
    }

    public void setProgress(int progress) {
        progressLayout.setProgress(progress);
    }

    /** Told when the dialog is cancelled. */
    public android.content.DialogInterface.OnCancelListener cancelListener;

    /** The progress bar, hidden until a progress is set. */
    public final android.widget.ProgressBar progressView =
            new android.widget.ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);

    /** Shows the dialog, its progress bar under the message; the window manager is the screen's. */
    public void show(android.view.WindowManager windowManager) {
        if (progressView.getParent() == null) {
            progressView.setVisibility(android.view.View.GONE);
            addContentView(progressView, new android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setOnCancelListener(cancelListener);
        show();
    }

    public void setProgress(int progress) {
        progressView.setProgress(progress);
    }
}
