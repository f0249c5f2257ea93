package remoteconfig;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Remote configuration values by key; nothing is fetched, so none is held. */
public final class RemoteConfig {
    private static final Map<String, JSONObject> VALUES = new ConcurrentHashMap<>();

    public static JSONObject get(String key) {
        return VALUES.get(key);
    }
}
