package androidx.room;

import com.squareup.moshi.EditorRequestBase;

import java.util.Map;

/**
 * Helpers: a model's config value by its suffix, and string building.
 */
public final class j_2 {

    /** The config value stored under the model's name and the suffix. */
    public static Object a(EditorRequestBase model, StringBuilder sb, String suffix, Map map) {
        return map.get(sb.append(model.m()).append(suffix).toString());
    }

    public static String b(StringBuilder sb, String value, char quote, char end) {
        return sb.append(value).append(quote).append(end).toString();
    }
}
