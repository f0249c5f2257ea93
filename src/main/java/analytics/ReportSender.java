/*
 * Collects events in one static cache. report stamps a record with the current time and adds it,
 * and reportCached empties the cache and sends what it held as one batch under a fresh id. Records
 * carry no service, so reportCached sends every service's events under the one serviceId it is
 * given.
 */
package analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Keeps events until they are sent in a batch. */
public final class ReportSender {
    private static final ReportSender INSTANCE = new ReportSender();
    private static final List<ReportRecord> CACHE = new ArrayList<>();
    /**
     * A handler on the main thread; init ignores the context it gets.
     */
    public Handler handler;

    public static ReportSender getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        handler = new Handler(Looper.getMainLooper());
    }

    public static void report(String serviceId, String eventId, int type, JSONObject json) {
        ReportRecord record = new ReportRecord();
        record.eventId = eventId;
        record.type = com.google.android.gms.internal.cast.EditorHandlerBase.f(type);
        // json must not be null; its text is stored, so later changes to the object are not sent.
        record.properties = json.toString();
        record.timestamp = String.valueOf(System.currentTimeMillis());
        synchronized (CACHE) {
            CACHE.add(record);
        }
    }

    /** Sends the kept events. */
    public void reportCached(String serviceId, String type, String appVersion) {
        List<ReportRecord> records;
        synchronized (CACHE) {
            // Copying and clearing under one lock means an event added meanwhile lands in this
            // batch or the next, never lost or sent twice.
            records = new ArrayList<>(CACHE);
            CACHE.clear();
        }
        if (!records.isEmpty()) {
            // The batch id is a random UUID without its dashes, 32 hex characters.
            new ReportBatch(serviceId, type, appVersion, UUID.randomUUID().toString().replace("-", ""), records).send();
        }
    }
}
