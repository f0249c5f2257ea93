/*
 * Copies a map's entries into a JSONObject, keyed by each key's string form; a null map gives an
 * empty object.
 */
package analytics;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/** Turns event properties into JSON. */
public final class EventJsonBuilder {
    private static final EventJsonBuilder INSTANCE = new EventJsonBuilder();
    public final Object lock = new Object();
    public Context context;

    public static EventJsonBuilder getInstance() {
        return INSTANCE;
    }

    public static JSONObject toJson(Map<?, ?> properties) {
        JSONObject json = new JSONObject();
        if (properties != null) {
            for (Map.Entry<?, ?> entry : properties.entrySet()) {
                try {
                    // A null key becomes the text "null", and keys with the same string form
                    // overwrite each other. JSONObject.put throws for a NaN or infinite number,
                    // which drops that entry.
                    json.put(String.valueOf(entry.getKey()), entry.getValue());
                } catch (org.json.JSONException ignored) {
                    // a key that JSON can't hold is left out
                }
            }
        }
        return json;
    }
}
