package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.bytedance.pangle.receiver.BroadcastReceiverProxy;

import java.time.format.DateTimeFormatter;

/**
 * Helper class for broadcast receiver proxy, query parameters and date formatting
 */
public final class ProxyQueryUtils {
    
    /**
     * Seek to the closest frame
     * @param player MediaPlayer
     * @param timeUs seek position
     */
    public static void seekToClosest(MediaPlayer player, long timeUs) {
        // Seeks to the exact closest frame rather than a sync frame, which can take longer to
        // decode; the position is in milliseconds.
        player.seekTo(timeUs, MediaPlayer.SEEK_CLOSEST);
    }
    
    /**
     * registerReceiver with permission, handler and export parameter
     * @param context Context
     * @param receiver BroadcastReceiverProxy
     * @param filter IntentFilter
     * @param permission Permission
     * @param handler Handler
     * @return Intent or null
     */
    public static Intent registerProxyReceiverWithPermission(Context context, BroadcastReceiverProxy receiver,
            IntentFilter filter, String permission, Handler handler) {
        // Only holders of permission may send, with null meaning no check; a null handler runs
        // onReceive on the main thread.
        return context.registerReceiver(receiver, filter, permission, handler, Context.RECEIVER_EXPORTED);
    }
    
    /**
     * ContentResolver query with a query arguments bundle
     * @param resolver ContentResolver
     * @param uri URI to query
     * @param bundle Query arguments bundle
     * @return Cursor
     */
    public static Cursor queryWithBundle(ContentResolver resolver, Uri uri, Bundle bundle) {
        // A null projection returns every column; the final null means no cancellation signal. The
        // Bundle overload needs API 26.
        return resolver.query(uri, null, bundle, null);
    }
    
    /**
     * @return DateTimeFormatter with millisecond timestamp pattern
     */
    public static DateTimeFormatter timestampFormatter() {
        // 24-hour clock with a three-digit millisecond field, e.g. 09:05:03.007.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    }
}
