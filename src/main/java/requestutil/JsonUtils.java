package requestutil;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import json.JsonName;

/**
 * Reads a service reply into its response class; fields marked JsonName take their key from it.
 */
public final class JsonUtils {
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy((FieldNamingStrategy) field -> {
        JsonName name = field.getAnnotation(JsonName.class);
        return name != null ? name.value() : field.getName();
    }).create();

    /**
     * Null when the text is not JSON of that class.
     */
    public static Object parse(Class<?> type, String json) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
