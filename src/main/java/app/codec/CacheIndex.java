package app.codec;

import java.util.ArrayList;
import java.util.List;

/**
 * The "file_db" index of a thumbnail cache folder (JSON): a is the finest interval decoded (us),
 * b one record per interval.
 */
public final class CacheIndex {
    public long a;
    public List<Record> b = new ArrayList<>();

    /**
     * The times (us) kept at one interval a; c is set once the decode reached the end, d is the
     * replay position.
     */
    public static final class Record {
        public long a;
        public List<Long> b = new ArrayList<>();
        public boolean c;
        public int d;
    }
}
