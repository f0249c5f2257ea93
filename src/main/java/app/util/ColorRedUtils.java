package app.util;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Helper class for Android API compatibility
 */
public final class ColorRedUtils {
    
    /**
     * Get component 0 (red for RGB) of this color
     * @param color The color to read
     * @return float value of the component
     */
    public static float getRedFloat(Color color) {
        // Index 0 is red only in RGB color spaces.
        return color.getComponent(0);
    }
    
    /**
     * Create path using strings (varargs in Java)
     * @param parts Path parts
     * @return Path object
     */
    public static Path buildPath(String[] parts) {
        // Parts are joined with the platform separator into a relative path, e.g. {a, b} gives
        // a/b.
        return Paths.get("", parts);
    }
    
    /**
     * @return ZoneId of system default
     */
    public static ZoneId systemZoneId() {
        // Reads the default zone on each call, so a later change to the default is seen.
        return ZoneId.systemDefault();
    }
    
    /**
     * @return DateTimeFormatter with day-first dash datetime pattern
     */
    public static DateTimeFormatter dayFirstDashDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    }
    
    /**
     * Require that storage is not low
     * @param builder JobInfo.Builder
     */
    public static void setStorageNotLowRequired(JobInfo.Builder builder) {
        // Always sets true; CompatUtils.setStorageNotLow takes the flag as an argument.
        builder.setRequiresStorageNotLow(true);
    }
    
    /**
     * Set whether the battery must not be low
     * @param builder JobInfo.Builder
     * @param requiresBatteryNotLow Whether battery level must not be "low"
     */
    public static void setBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        // Requires API 26.
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }
    
    /**
     * Start a foreground service
     * @param context Android context
     * @param intent Intent to start service
     */
    public static void startForegroundService(Context context, Intent intent) {
        // The started service must call startForeground soon after starting, or the system stops
        // it; requires API 26.
        context.startForegroundService(intent);
    }
}
