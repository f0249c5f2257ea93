package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;

import java.time.Duration;
import java.time.format.DateTimeFormatter;

/**
 * Helper class for Android API compatibility across different API levels
 */
public final class ColorAlphaUtils {
    
    /**
     * @return DateTimeFormatter with dot datetime pattern
     */
    public static DateTimeFormatter dotDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    }
    
    /**
     * Creates a 1 minute Duration and discards it
     */
    public static void getOneMinuteDuration() {
        Duration.ofMinutes(1L);
    }
    
    /**
     * Get component 3 (alpha for RGB) of this color
     * @param color Android Color
     * @return float alpha value
     */
    public static float getAlpha(Color color) {
        // Alpha follows the color components, at index 3 only for three-component spaces such as
        // RGB.
        return color.getComponent(3);
    }
    
    /**
     * registerReceiver with the not-exported flag
     * @param context Context 
     * @param receiver BroadcastReceiver
     * @param filter IntentFilter
     * @return Intent or null
     */
    public static Intent registerNotExportedReceiver(Context context, BroadcastReceiver receiver, 
            IntentFilter filter) {
        // Not exported: only this app and the system can deliver to the receiver. Returns a
        // matching sticky intent, or null.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
