package analytics;

/** A reporting session: the record of the session an event falls in. */
public final class Session {
    public SessionRecord item;

    public static final class SessionRecord {
        public String id;
        public Boolean flag;
    }
}
