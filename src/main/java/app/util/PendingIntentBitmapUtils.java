package app.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

/**
 * Helper class for PendingIntent and Bitmap API compatibility
 */
public final class PendingIntentBitmapUtils {
    
    /**
     * PendingIntent for a foreground service with request code 0
     * @param context Android context
     * @param intent Intent to execute
     * @param flags PendingIntent flags
     * @return PendingIntent
     */
    public static PendingIntent createForegroundServicePendingIntent(Context context, Intent intent, int flags) {
        // Every caller uses request code 0, so intents that differ only in extras map to one
        // PendingIntent, subject to flags.
        return PendingIntent.getForegroundService(context, 0, intent, flags);
    }
    
    /**
     * Clear outColorSpace
     * @param outColorSpace Options to clear
     */
    public static void clearOutColorSpace(BitmapFactory.Options outColorSpace) {
        // Decoding writes outColorSpace; clearing it drops a value left over from an earlier
        // decode.
        outColorSpace.outColorSpace = null;
    }
}
