package common;

import android.content.Context;
import android.widget.Toast;

/**
 * One toast at a time: makeText/makeDefaultText prepare it, show() shows it.
 */
public final class ToastUtils {
    private static Toast toast;

    public static void makeText(Context context, CharSequence text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static void makeDefaultText(Context context, CharSequence text) {
        makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static void show() {
        if (toast != null) {
            toast.show();
        }
    }
}
