package app.util;

import android.media.MediaPlayer;
import android.os.VibrationEffect;

import java.time.format.DateTimeFormatter;

/**
 * Helper class for Android API compatibility
 */
public final class PlayerVibrationUtils {
    
    /**
     * Creates a short vibration effect of 200 ms at amplitude 10
     * @return VibrationEffect for short vibration
     */
    public static VibrationEffect createShortVibration() {
        // Amplitude runs from 1 to 255, so 10 is a faint pulse lasting 200 ms.
        return VibrationEffect.createOneShot(200L, 10);
    }
    
    /**
     * Seek to the previous sync frame
     * @param player MediaPlayer
     * @param timeUs seek position
     */
    public static void seekToPreviousSync(MediaPlayer player, long timeUs) {
        // Sync frame at or before the position, in milliseconds.
        player.seekTo(timeUs, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }
    
    /**
     * @return DateTimeFormatter with day first date pattern
     */
    public static DateTimeFormatter dayFirstDateFormatter() {
        // Day first: 01/02/yyyy means 1 February.
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }
}
