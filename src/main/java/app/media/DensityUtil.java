package app.media;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels of the screen.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
