package analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The current session of each service; a new one starts after 30 minutes without events (flag true
 * on its first event).
 */
public final class SessionStore {
    public static volatile SessionStore instance;

    private static final long TIMEOUT_MS = 30 * 60 * 1000L;

    private final Map<String, Session.SessionRecord> sessions = new HashMap<>();

    public synchronized Session getSession(long time, String serviceId) {
        Session.SessionRecord record = sessions.get(serviceId);
        boolean fresh = record == null || time - record.lastTime > TIMEOUT_MS;
        if (fresh) {
            record = new Session.SessionRecord();
            record.id = UUID.randomUUID().toString().replace("-", "");
            sessions.put(serviceId, record);
        }
        record.flag = fresh;
        record.lastTime = time;
        Session session = new Session();
        session.item = record;
        return session;
    }
}
