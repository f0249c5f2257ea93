package analytics;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Turns an event's parameters into the JSON a report carries.
 */
public final class EventJsonBuilder {
    private static final EventJsonBuilder INSTANCE = new EventJsonBuilder();

    public final Object lock = new Object();
    public Context context;

    public static EventJsonBuilder getInstance() {
        return INSTANCE;
    }

    public static JSONObject toJson(Map<?, ?> properties) {
        JSONObject json = new JSONObject();
        if (properties == null) {
            return json;
        }
        for (Map.Entry<?, ?> entry : properties.entrySet()) {
            try {
                json.put(String.valueOf(entry.getKey()), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            } catch (JSONException e) {
                // a key JSON can't hold is left out
            }
        }
        return json;
    }
}
