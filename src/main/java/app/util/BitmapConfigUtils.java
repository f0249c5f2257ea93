package app.util;

import android.graphics.BitmapFactory;

/**
 * Helper class for BitmapFactory.Options
 */
public final class BitmapConfigUtils {
    
    /**
     * Clear outConfig
     * @param outConfig Options to clear
     */
    public static void clearOutConfig(BitmapFactory.Options outConfig) {
        // Clears the config reported by an earlier decode before the options are reused.
        outConfig.outConfig = null;
    }
}
