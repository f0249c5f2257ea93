/*
 * Holds a map of skin attribute names to integers; the getter returns the held map itself, so
 * callers' changes persist.
 */
package skin;

import androidx.collection.SimpleArrayMap;

/**
 * 皮肤属性持有者
 */

public final class SkinAttrsHolder implements SkinAttrsSource {
    public final SimpleArrayMap<String, Integer> defaultSkinAttrs = new SimpleArrayMap<>();

    @Override
    public final SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return defaultSkinAttrs;
    }
}
