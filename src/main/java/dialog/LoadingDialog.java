package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * The editor's loading dialog: shows its message while a kit starts; the screen dismisses it.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, String message) {
        super(context);
        TextView text = new TextView(context);
        text.setText(message);
        setContentView(text);
    }
}
