package analytics;

/**
 * A reporting session: events within 30 minutes of each other share one.
 */
public final class Session {
    public SessionRecord item;

    public static final class SessionRecord {
        public String id;
        public Boolean flag;
        long lastTime;
    }
}
