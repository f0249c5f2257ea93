/*
 * Orders segments by startTime, latest first, and treats two as equal when their tag and startTime
 * match. path, key, duration and offset play no part in ordering, equality or hashing.
 */
package app.preload;

import java.util.Objects;

public final class Segment implements Comparable {
    // 路径
    public String path;

    public final String key;

    // 开始时间
    public long startTime;

    // 持续时间
    public long duration;

    public String tag = "";

    public long offset;

    /**
     * Segment
     *
     * @param key key
     */
    public Segment(final String key) {
        this.key = key;
    }

    // To compare start time
    @Override
    public int compareTo(final Object o) {
        long other = ((Segment) o).startTime;
        long diff = startTime - other;
        // Only the sign of the long difference is returned, so large gaps are never narrowed to
        // int. For example, 500 against 200 gives -1, placing 500 first.
        return diff == 0 ? 0 : (diff > 0 ? -1 : 1);
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof Segment)) {
            return false;
        }
        Segment other = (Segment) o;
        return tag.equals(other.tag) && startTime == other.startTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag, startTime);
    }
}
