package analytics;

/**
 * Told of playback analytics events.
 */
public interface PlaybackAnalyticsListener {

    /** What an event reports. */
    final class EventInfo {
    }
}
