/*
 * Immutable key holding a version, name and path, whose equality and hash use only version and
 * name, so two keys that differ only in path are treated as the same key.
 */
package videoeditor.key;

import java.util.Arrays;

public final class ModelKey {
    public final int version;
    public final String name;
    public final String path;

    public ModelKey(int version, String name, String path) {
        this.version = version;
        this.name = name;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ModelKey)) {
            return false;
        } else {
            ModelKey otherKey = (ModelKey) other;
            if (this.version == otherKey.version) {
                return this.name.equals(otherKey.name);
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal keys always land in the
        // same hash bucket; path is left out for that reason.
        return Arrays.hashCode(new Object[]{this.version, this.name});
    }


    public static final class Placeholder {
    }
}
