package app.media;

import android.content.Context;

/**
 * One toast manager for the app: show puts the text on screen for the given duration.
 */
public final class ToastManager {
    private static final ToastManager INSTANCE = new ToastManager();

    public static ToastManager getInstance() {
        return INSTANCE;
    }

    public void show(Context context, CharSequence text, int duration) {
        ToastUtil.show(context, text, duration);
    }
}
