/*
 * Builds a dialog in code: the title, the message text, then a cancel button and a confirm button
 * in a vertical layout. Each button first dismisses the dialog and then calls its listener. The
 * listener is read at click time, so it may be set after construction, and either listener may
 * stay null.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A dialog with a title, a message and confirm/cancel buttons that tell their listener and close it. */
public class ConfirmDialog2 extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    /** Told when the dialog is cancelled. */
    public interface Listener {
        /**
         * Here only the cancel button calls it; this dialog sets no cancel listener, so closing it
         * by back or an outside touch does not reach it.
         */
        void a();
    }

    public OnConfirmListener confirmListener;
    public Listener cancelListener;

    public ConfirmDialog2(Context context, String title, String message) {
        super(context);
        setTitle(title);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText(message);
        content.addView(text);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.a();
            }
        });
        content.addView(cancel);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        content.addView(confirm);
        setContentView(content);
    }
}
