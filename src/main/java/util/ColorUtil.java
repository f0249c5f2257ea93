package util;

import android.graphics.Color;

/** Colour arithmetic of the tab segment. */
public final class ColorUtil {

    private ColorUtil() {
    }

    /** The colour {@code fraction} of the way from {@code from} to {@code to}, channel by channel. */
    public static int blend(float fraction, int from, int to) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}
