/*
 * getSession gives each service its current session and records this event's time as that
 * service's latest.
 */
package analytics;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Sessions per service: a new one starts after 30 minutes without events. */
public final class SessionStore {
    public static volatile SessionStore instance;
    private final Map<String, long[]> lastEvent = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    /**
     * Synchronized, so the lookup, the choice and both writes happen as one step.
     */
    public synchronized Session getSession(long time, String serviceId) {
        Session session = sessions.get(serviceId);
        long[] last = lastEvent.get(serviceId);
        // Example: last event at 0 and this one at 1,800,000 ms keeps the session, since the gap
        // is not over 30 minutes; at 1,800,001 a new one starts.
        if (session == null || last == null || time - last[0] > 30 * 60 * 1000L) {
            session = new Session();
            session.item = new Session.SessionRecord();
            session.item.id = UUID.randomUUID().toString().replace("-", "");
            session.item.flag = Boolean.TRUE;
            sessions.put(serviceId, session);
        } else {
            // The same Session object is handed out again, so this call also sets FALSE on the
            // flag earlier callers hold.
            session.item.flag = Boolean.FALSE;
        }
        // The time is stored for a continued session too, so the 30 minutes count from the latest
        // event.
        lastEvent.put(serviceId, new long[] {time});
        return session;
    }
}
