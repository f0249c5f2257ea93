package util;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View helpers of the tab segment (despite its name, it plays nothing). */
public final class AudioPlayer {

    private AudioPlayer() {
    }

    /** Shows {@code drawable} as {@code view}'s background. */
    public static void applyDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
