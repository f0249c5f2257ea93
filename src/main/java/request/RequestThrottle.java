package request;

/**
 * The speaker-list request's state: when it was last made and whether the list is loaded.
 */
public final class RequestThrottle {
    public volatile long lastRequestTime;
    public volatile boolean loaded;

    public static final class Holder {
        public static final RequestThrottle INSTANCE = new RequestThrottle();
    }
}
