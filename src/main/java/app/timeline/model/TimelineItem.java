/*
 * Describes one timeline entry by a fixed key: its start and end, source path, lane, effect
 * binding, label and a project timeline.
 */
package app.timeline.model;

public final class TimelineItem {
    public long startMs;
    public String path;
    public long endTime;
    public TimelineLane lane;
    public EffectBinding binding;
    public String label;
    public final String key;
    public long createdAt;

    public TimelineItem(String key) {
        super();
        this.label = "";
        this.key = key;
        // Wall-clock milliseconds at construction, unlike the timeline positions in startMs and
        // endTime.
        this.createdAt = System.currentTimeMillis();
    }

    /** The project's lanes, as a template's project holds them. */
    public ProjectTimeline timeline;
}
