package app.media;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast in two steps: makeText prepares it, show puts it on screen.
 */
public final class ToastUtil {

    private static Toast pending;

    private ToastUtil() {
    }

    public static void makeText(Context context, CharSequence text) {
        makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static void makeText(Context context, CharSequence text, int duration) {
        pending = Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static void show() {
        if (pending != null) {
            pending.show();
        }
    }

    /** Shows the text at once. */
    public static void showText(Context context, CharSequence text) {
        makeText(context, text);
        show();
    }

    /** Makes the toast and shows it. */
    public static void show(Context context, CharSequence text, int duration) {
        makeText(context, text, duration);
        show();
    }

    /** Forgets the toast made; one on screen stays for its time. */
    public static void cancel() {
        pending = null;
    }

    /** Makes the toast of the string resource and shows it. */
    public static void show(Context context, int resId) {
        makeText(context, context.getString(resId));
        show();
    }
}
