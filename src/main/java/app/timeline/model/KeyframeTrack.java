/*
 * Describes a keyframe lane over a start and end time, with type, easing, a closed flag and
 * thread-safe lists of segments, points, clips and effects. All four lists stay null until
 * assigned.
 */
package app.timeline.model;

import java.util.concurrent.CopyOnWriteArrayList;

public final class KeyframeTrack {
    public long start;
    public long end;
    public int type;
    public CopyOnWriteArrayList segments;
    public CopyOnWriteArrayList points;
    public boolean closed;
    public int easing;

    public KeyframeTrack() {
        super();
        this.closed = false;
        this.easing = 0;
    }

    public int getType() {
        return type;
    }

    /** The lane's clips and effects (null when the lane has none). */
    public CopyOnWriteArrayList clips;
    public CopyOnWriteArrayList effects;
}
