package app.util;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;

import java.time.format.DateTimeFormatter;

import app.receiver.DynamicReceiver;

/**
 * Helper class for broadcast receivers and date formatting
 */
public final class ReceiverDateUtils {
    
    /**
     * Seek to the closest sync frame
     * @param player MediaPlayer
     * @param timeUs seek position
     */
    public static void seekToClosestSync(MediaPlayer player, long timeUs) {
        // Uses whichever sync frame is nearest the position in milliseconds, whether before or
        // after it.
        player.seekTo(timeUs, MediaPlayer.SEEK_CLOSEST_SYNC);
    }
    
    /**
     * registerReceiver with export parameter
     * @param app Application
     * @param receiver DynamicReceiver
     * @param filter IntentFilter
     */
    public static void registerApplicationReceiver(Application app, DynamicReceiver receiver, 
            IntentFilter filter) {
        // Registered on the Application context, so it is not tied to an activity's lifecycle;
        // exported to other apps.
        app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
    
    /**
     * @return DateTimeFormatter with day-first dash date pattern
     */
    public static DateTimeFormatter dashDateFormatter() {
        // Day first with dashes; day and month are padded to two digits.
        return DateTimeFormatter.ofPattern("dd-MM-yyyy");
    }
}
