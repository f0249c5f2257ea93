/*
 * Provides a map of skin attribute names to integers, possibly null.
 */
package skin;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

/**
 * 皮肤属性来源
 */

public interface SkinAttrsSource {
    @Nullable
    SimpleArrayMap<String, Integer> getDefaultSkinAttrs();
}
