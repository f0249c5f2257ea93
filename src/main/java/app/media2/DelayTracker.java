/*
 * Measures delays between named events for each tracker instance. Static addDelayDefinition
 * registers, under the shared "PoolAccessor" entry, which end event yields a delay, from which
 * start event, and under which key it is stored. The int constructor seeds a Timing for each
 * registered end event. recordTime stamps events, and when an end event fires it writes the
 * elapsed time under the target key, which getDelay reads back. Definitions marked countsEvents
 * also add delays and sample counts to the shared DelayStatistics, grouped by tracker name.
 */
package app.media2;

import app.util3.CommonUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DelayTracker {
    public final static HashMap<String, DefinitionAccessor> delayDefinitions = new HashMap<>();

    public static final DelayStatistics lock = new DelayStatistics();


    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public final String name;

    public final int instanceId;

    public final HashMap<String, Timing> timings = new HashMap<>();

    /**
     * Add a definition for a delay interval between events.
     *
     * @param add 记录名称，延迟保存在此键下
     * @param from 事件开始
     * @param to 触发记录的事件
     */
    public static void addDelayDefinition(String add, String from, String to) {
        // accessor -> event -> list[] 双层 hashmap
        DefinitionAccessor pa = delayDefinitions.get("PoolAccessor");
        // The accessor entry is created on first use, and each end event gets its own list, so
        // several definitions can hang off one event.
        if (pa == null) {
            pa = new DefinitionAccessor(0);
            delayDefinitions.put("PoolAccessor", pa);
        }
        List<DelayDefinition> dd = pa.definitions.get(to);
        if (dd == null) {
            dd = new ArrayList<>();
            pa.definitions.put(to, dd);
        }
        DelayDefinition newDefinition = new DelayDefinition();
        // Definitions added here never count toward DelayStatistics; they only record the delay.
        newDefinition.countsEvents = false;
        newDefinition.targetKey = add;
        newDefinition.sourceKey = from;
        dd.add(newDefinition);
    }

    public DelayTracker() {
        name = "NotSet";
        instanceId = -1;
    }


    public DelayTracker(int unused) {
        name = "PoolAccessor";
        // Ids come from one process-wide counter starting at 0, so each seeded tracker gets a
        // distinct id.
        instanceId = idCounter.getAndIncrement();
        DefinitionAccessor pa = delayDefinitions.get("PoolAccessor");
        if (pa != null) {
            for (Map.Entry<String, List<DelayDefinition>> element : pa.definitions.entrySet()) {
                String key = element.getKey();
                List<DelayDefinition> value = element.getValue();
                Timing timing = new Timing();
                timing.timestamp = 0;
                // The Timing holds the same list object as the static map, so this tracker sees
                // definitions added later for an already registered end event. End events
                // registered after construction are not seeded.
                timing.pendingDefinitions = value;
                timings.put(key, timing);
            }
        } else {
            CommonUtils.newBuilder("no delay definition for ").append("PoolAccessor");
        }
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void recordTime(String s) {
        long time = System.currentTimeMillis();
        Timing timing = timings.get(s);
        // An event with no entry yet is only stamped and triggers no definitions.
        if (timing == null) {
            timing = new Timing();
            timing.timestamp = time;
            timing.pendingDefinitions = null;
            timings.put(s, timing);
            return;
        }
        timing.timestamp = time;
        List<DelayDefinition> definitions = timing.pendingDefinitions;
        if (definitions != null) {
            for (DelayDefinition definition : definitions) {
                Timing Stiming = timings.get(definition.sourceKey);
                // Example: a start stamped at 1000 ms and an end at 1250 ms store 250 under
                // targetKey. If the start was never recorded, the raw current time is stored, and
                // getDelay rejects it.
                long duration = Stiming == null ? timing.timestamp : timing.timestamp - Stiming.timestamp;
                Timing result = new Timing();
                result.timestamp = duration;
                result.pendingDefinitions = null;
                timings.put(definition.targetKey, result);
                // Only samples from 0 up to 30 minutes (1,800,000 ms) are accumulated.
                if (definition.countsEvents && duration >= 0 && duration < 30 * 60 * 1000) {
                    DelayStatistics stats = lock;
                    String key = definition.targetKey;
                    String countKey = "count::".concat(key);
                    DelayStatistics.Bucket bucket;
                    // The per-name bucket is found or created under the statistics lock. Its
                    // totals are then updated under that bucket's own lock.
                    synchronized (stats.lock) {
                        bucket = stats.buckets.get(name);
                        if (bucket == null) {
                            bucket = new DelayStatistics.Bucket(0);
                            stats.buckets.put(name, bucket);
                        }
                    }
                    // accumulate the total delay and the number of samples
                    synchronized (bucket.lock) {
                        if (key != null) {
                            Long total = bucket.totals.get(key);
                            if (total != null) {
                                // The sum of delays is kept under the key and the sample count
                                // under "count::" plus the key, so their ratio is the mean delay.
                                duration += total;
                            }
                            bucket.totals.put(key, duration);
                        }
                        if (countKey != null) {
                            Long count = bucket.totals.get(countKey);
                            long newCount = 1L;
                            if (count != null) {
                                newCount = 1L + count;
                            }
                            bucket.totals.put(countKey, newCount);
                        }
                    }
                }
            }
        }
    }

    public long getDelay(String s) {
        Timing t = timings.get(s);
        // A missing key, a negative value, or any value of 30 minutes or more gives -1. A start
        // event's stored epoch time therefore reads as -1, and a seeded end event that has not
        // fired reads as 0.
        long found = t == null ? -1 : t.timestamp;
        return found >= 0 && found < 30 * 60 * 1000 ? found : -1;
    }

    public static final class DefinitionAccessor {
        public final HashMap<String, List<DelayDefinition>> definitions = new HashMap<>();

        public DefinitionAccessor() {}

        public DefinitionAccessor(int unused) {}
    }

    public static final class DelayDefinition {
        public boolean countsEvents;
        public String targetKey;
        public String sourceKey;
    }

    /**
     * timestamp holds epoch milliseconds for stamped events but a duration for keys written by a
     * definition.
     */
    public final class Timing {
        public List<DelayDefinition> pendingDefinitions;
        public long timestamp;
    }
}
