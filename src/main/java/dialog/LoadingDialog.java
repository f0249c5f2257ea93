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

    /** The same progress bar, under the name other screens read. */
    public final ProgressBar progressView;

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
        progressView = progressLayout;
        setContentView(layout);
    }

    public void setProgress(int progress) {
        progressLayout.setProgress(progress);
    }

    /** Told when the dialog is cancelled. */
    public android.content.DialogInterface.OnCancelListener cancelListener;

    /** Shows the dialog; the window manager is the screen's. */
    public void show(android.view.WindowManager windowManager) {
        setOnCancelListener(cancelListener);
        show();
    }
}
