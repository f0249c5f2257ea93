package app.player;

/**
 * A listener of the player's events.
 */
public interface PlaybackListener {
}
