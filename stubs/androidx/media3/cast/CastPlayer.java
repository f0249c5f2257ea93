// Stands in for media3-cast's CastPlayer (androidx.media3:media3-cast, not served): a plain
// stand-in with only the members the project calls.
package androidx.media3.cast;

import androidx.media3.common.Player;

public class CastPlayer {

    /** Tells the listener that playback jumped from oldPosition to newPosition. */
    public static void o(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, Player.Listener listener) {
        listener.onPositionDiscontinuity(oldPosition, newPosition, Player.DISCONTINUITY_REASON_INTERNAL);
    }
}
