package params;

/**
 * Reads a material service reply into its response class.
 */
public final class JsonUtils {
    public static Object fromJson(Class<?> type, String json) {
        return requestutil.JsonUtils.parse(type, json);
    }
}
