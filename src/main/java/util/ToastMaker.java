/*
 * Thin wrappers over Toast.makeText; the caller must still call show(), and the two-argument form
 * uses the short duration.
 */
package util;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes the editor's toasts.
 */
public final class ToastMaker {

    public static Toast makeText(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
