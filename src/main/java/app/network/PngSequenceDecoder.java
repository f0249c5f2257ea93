package app.network;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Recorded connection figures per host address (first value: round-trip time in ms). */
public final class PngSequenceDecoder {
    public final Map<String, long[]> addressStats = new ConcurrentHashMap<>();
}
