package app.util;

import android.graphics.BitmapFactory;
import android.os.VibrationEffect;

/**
 * Helper class for Android API compatibility across different API levels
 */
public final class VibrationBitmapUtils {
    
    /**
     * Creates a one-shot vibration at default amplitude
     * @param milliseconds Length of vibration in ms
     * @return VibrationEffect
     */
    public static VibrationEffect createVibration(long milliseconds) {
        // Length must be positive; DEFAULT_AMPLITUDE leaves the strength to the device.
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }
    
    /**
     * Clear inPreferredColorSpace
     * @param inPreferredColorSpace Options to clear
     */
    public static void clearPreferredColorSpace(BitmapFactory.Options inPreferredColorSpace) {
        // Returns the next decode to the decoder's own color space choice.
        inPreferredColorSpace.inPreferredColorSpace = null;
    }
}
