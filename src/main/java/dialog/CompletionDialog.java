package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A dialog with a message and a 0-100 progress bar, shown while a long task runs. */
public class CompletionDialog extends Dialog {
    private final TextView message;
    private final ProgressBar progress;

    public CompletionDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        message = new TextView(context);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        content.addView(message);
        content.addView(progress);
        setContentView(content);
    }

    public void setMessage(CharSequence text) {
        message.setText(text);
    }

    public void setProgress(int value) {
        progress.setProgress(value);
    }

    /** With a cancel button under the bar: a click runs onCancel. */
    public CompletionDialog(Context context, Runnable onCancel) {
        this(context);
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> onCancel.run());
        ((LinearLayout) message.getParent()).addView(cancel);
    }

    /** The dialog that tells cancel when it is cancelled. */
    public CompletionDialog(Context context, ConfirmDialog2.Listener cancel) {
        this(context);
        setOnCancelListener(dialog -> cancel.a());
    }
}
