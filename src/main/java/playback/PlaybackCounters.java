package playback;

/**
 * The decoder counters of a renderer, handed to its event listener when it is enabled.
 */
public final class PlaybackCounters {
}
