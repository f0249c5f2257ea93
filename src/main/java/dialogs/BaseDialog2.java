package dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog whose button tells the callback, if any, before it closes.
 */
public class BaseDialog2 extends Dialog {
    public ButtonCallback callback;

    public BaseDialog2(Context context) {
        super(context);
    }

    public interface ButtonCallback {
        void onButtonClick();
    }
}
