/*
 * Reads a context's display metrics to convert dp to pixels and to give the screen's width and
 * height in pixels.
 */
package util;

import android.content.Context;

/**
 * Screen measures.
 */
public final class ScreenUtils {

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
