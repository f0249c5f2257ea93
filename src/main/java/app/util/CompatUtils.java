package app.util;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;

import com.kwad.sdk.api.loader.DynamicInstallReceiver;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.format.DateTimeFormatter;

/**
 * Utility class for various compatibility methods
 */
public final class CompatUtils {
    
    /**
     * Get component 2 (blue for RGB) of this color
     * @param color The color to read
     * @return float value of the component
     */
    public static float getBlueFloat(Color color) {
        // getComponent indexes the color's own color space, so index 2 is blue only for RGB
        // spaces; Color objects need API 26.
        return color.getComponent(2);
    }
    
    /**
     * Build a path under the parent directory
     * @param parts Path parts
     * @return Path object
     */
    public static Path buildParentPath(String[] parts) {
        // The result is relative and starts with "..", e.g. parts {a, b} give ../a/b; it is
        // neither normalized nor resolved.
        return Paths.get("..", parts);
    }
    
    /**
     * @return DateTimeFormatter with Korean date pattern
     */
    public static DateTimeFormatter koreanDateFormatter() {
        // M and d take no leading zero, so a single-digit month or day prints as one digit.
        return DateTimeFormatter.ofPattern("yyyy년M월d일");
    }
    
    /**
     * Set whether storage must not be low
     * @param builder JobInfo.Builder
     * @param requiresStorageNotLow Whether storage must not be low
     */
    public static void setStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        // Requires API 26.
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }
    
    /**
     * registerReceiver with export parameter
     * @param context Android context
     * @param receiver DynamicInstallReceiver
     * @param intentFilter IntentFilter
     */
    public static void registerInstallReceiver(Context context, DynamicInstallReceiver receiver, 
            IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets other apps deliver matching broadcasts to this receiver.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }
}
