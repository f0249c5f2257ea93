package thumbnail;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The waveform requests under way. Each has an id (the counter's value), a worker and its state
 * flags ("interrupt", "finish"); callers lock the manager while they change the list.
 */
public final class ThumbnailManager {
    public static final class Holder {
        public static final ThumbnailManager INSTANCE = new ThumbnailManager();
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    public long requestCount;

    public static final class Request {
        public final int kind;
        public RequestInfo info;
        public ThumbnailWorker worker;
        public final HashMap<String, Boolean> state = new HashMap<>();

        public Request(int kind) {
            this.kind = kind;
        }
    }

    public static final class RequestInfo {
        public String id;
        public volatile boolean cancelled;
    }
}
