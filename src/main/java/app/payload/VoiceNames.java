/*
 * Fixed, read-only lookups of eight voice names: voicesByName maps each name to itself and
 * voicesById maps ids 1 to 8 to the same names, so an id turns into a name that is also a key of
 * voicesByName.
 */
package app.payload;

import helpers.StringHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class VoiceNames {
    public static final Map<String, String> voicesByName;
    public static final Map<Integer, String> voicesById;

    static {
        // The map from mapOf receives six more entries before it is wrapped as unmodifiable.
        Map<String, String> map = StringHelper.mapOf(
                "sweet-boy", "sweet-boy",
                "cute-girl", "cute-girl");
        map.put("ancient-male", "ancient-male");
        map.put("gentle-ancient-female", "gentle-ancient-female");
        map.put("martial-arts-female", "martial-arts-female");
        map.put("kind-female", "kind-female");
        map.put("suspenseful-male", "suspenseful-male");
        map.put("sunshine-male", "sunshine-male");
        // After wrapping, a put or remove through voicesByName throws
        // UnsupportedOperationException.
        voicesByName = Collections.unmodifiableMap(map);

        // Ids run from 1 to 8 in the same order the names were added above.
        HashMap<Integer, String> hashMap = new HashMap<>();
        hashMap.put(1, "sweet-boy");
        hashMap.put(2, "cute-girl");
        hashMap.put(3, "ancient-male");
        hashMap.put(4, "gentle-ancient-female");
        hashMap.put(5, "martial-arts-female");
        hashMap.put(6, "kind-female");
        hashMap.put(7, "suspenseful-male");
        hashMap.put(8, "sunshine-male");
        voicesById = Collections.unmodifiableMap(hashMap);
    }
}
