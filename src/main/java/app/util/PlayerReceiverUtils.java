package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;

import com.bytedance.pangle.receiver.BroadcastReceiverProxy;

import java.time.format.DateTimeFormatter;

/**
 * Helper class for MediaPlayer and broadcast receiver operations
 */
public final class PlayerReceiverUtils {
    
    /**
     * Seek to the next sync frame
     * @param player MediaPlayer
     * @param timeUs seek position
     */
    public static void seekToNextSync(MediaPlayer player, long timeUs) {
        // MediaPlayer.seekTo takes this position in milliseconds and lands on the first sync frame
        // at or after it, so playback may start later than asked.
        player.seekTo(timeUs, MediaPlayer.SEEK_NEXT_SYNC);
    }
    
    /**
     * registerReceiver with export parameter
     * @param context Context
     * @param receiver BroadcastReceiverProxy
     * @param filter IntentFilter
     * @return Intent or null
     */
    public static Intent registerProxyReceiver(Context context, BroadcastReceiverProxy receiver, 
            IntentFilter filter) {
        // Returns the first matching sticky intent, or null; exported so broadcasts from other
        // apps reach the proxy.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
    
    /**
     * @return DateTimeFormatter with dot date pattern
     */
    public static DateTimeFormatter dotDateFormatter() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }
}
