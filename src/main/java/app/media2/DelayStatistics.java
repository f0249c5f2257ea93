package app.media2;

import java.util.HashMap;

/**
 * The delays every DelayTracker has measured, summed per tracker name: a bucket per name holds the
 * total of each delay and, under "count::" plus its key, the number of samples.
 */
public final class DelayStatistics {
    public final Object lock = new Object();

    public final HashMap<String, Bucket> buckets = new HashMap<>();

    public static final class Bucket {
        public final Object lock = new Object();

        public final HashMap<String, Long> totals = new HashMap<>();

        public Bucket(int unused) {
        }
    }
}
