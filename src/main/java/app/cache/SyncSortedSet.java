package app.cache;

import java.util.TreeSet;

/**
 * A sorted set of sample times (us) shared between the loader thread and readers; every access to
 * set holds lock.
 */
public final class SyncSortedSet {
    public final Object lock = new Object();
    public final TreeSet<Long> set = new TreeSet<>();
    public final int kind;

    public SyncSortedSet(int kind) {
        this.kind = kind;
    }

    public final void add(long value) {
        synchronized (lock) {
            set.add(value);
        }
    }
}
