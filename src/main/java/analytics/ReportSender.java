package analytics;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps reported events until they are sent, on its own thread.
 */
public final class ReportSender {
    private static final ReportSender INSTANCE = new ReportSender();

    private static final Map<String, List<ReportRecord>> CACHE = new HashMap<>();

    public Handler handler;

    public static ReportSender getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("analytics-report");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    void post(Runnable work) {
        if (handler != null) {
            handler.post(work);
        }
    }

    /** Keeps the event until the next reportCached. */
    public static void report(String serviceId, String eventId, int type, JSONObject json) {
        ReportRecord record = new ReportRecord();
        record.eventId = eventId;
        record.type = com.google.android.gms.internal.cast.f7.f(type);
        record.properties = json.toString();
        record.timestamp = String.valueOf(System.currentTimeMillis());
        synchronized (CACHE) {
            List<ReportRecord> records = CACHE.get(serviceId + "/" + record.type);
            if (records == null) {
                records = new ArrayList<>();
                CACHE.put(serviceId + "/" + record.type, records);
            }
            records.add(record);
        }
    }

    /** Sends the kept events of the service (of every type for "alltype"). */
    public void reportCached(String serviceId, String type, String appVersion) {
        List<Map.Entry<String, List<ReportRecord>>> batches = new ArrayList<>();
        synchronized (CACHE) {
            for (Map.Entry<String, List<ReportRecord>> entry : new ArrayList<>(CACHE.entrySet())) {
                String entryType = entry.getKey().substring(entry.getKey().indexOf('/') + 1);
                if (entry.getKey().startsWith(serviceId + "/") && ("alltype".equals(type) || entryType.equals(type))) {
                    batches.add(entry);
                    CACHE.remove(entry.getKey());
                }
            }
        }
        for (Map.Entry<String, List<ReportRecord>> batch : batches) {
            String entryType = batch.getKey().substring(batch.getKey().indexOf('/') + 1);
            new ReportBatch(serviceId, entryType, appVersion, UUID.randomUUID().toString().replace("-", ""), batch.getValue()).send();
        }
    }
}
