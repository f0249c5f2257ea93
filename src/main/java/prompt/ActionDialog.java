/*
 * Builds the recognition progress dialog in code as a vertical column of message, progress bar and
 * cancel text, and lets the caller move the bar with setProgress.
 */
package prompt;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draririo.wuguofreeshortplays.ui.fragment.FragmentClickListener;

import progress.RecognitionProgressDialog;

/**
 * The recognition progress dialog with its message, a 0-100 bar and a cancel button (hidden until
 * shown by the caller), whose click stops the recognition (FragmentClickListener kind 6).
 */
public final class ActionDialog extends RecognitionProgressDialog {
    public final TextView cancelView;
    private final ProgressBar progress;

    public ActionDialog(Context context, String message) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText(message);
        // The horizontal style makes the bar determinate; with a maximum of 100 each value passed
        // to setProgress reads as a percent, so 40 fills 40% of the bar.
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        cancelView = new TextView(context);
        cancelView.setText(android.R.string.cancel);
        // GONE keeps the cancel text from taking any space until the caller shows it.
        cancelView.setVisibility(View.GONE);
        cancelView.setOnClickListener(new FragmentClickListener(this, 6));
        content.addView(text);
        content.addView(progress);
        content.addView(cancelView);
        setContentView(content);
    }

    public void setProgress(int value) {
        progress.setProgress(value);
    }
}
