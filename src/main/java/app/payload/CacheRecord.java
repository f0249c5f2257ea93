/*
 * Holds a fixed set of named byte data plus version, size, dimension and flag values, with a
 * mutable Builder for assembling a record or copying one. The constructor clones the incoming byte
 * array and getBytes clones it again on the way out, so an array handed in or returned can change
 * without touching the other. Builder.build passes every field straight to the constructor, and
 * copyFrom loads a builder from an existing record so that an edited copy can be built.
 */
package app.payload;

public final class CacheRecord {
    public final String name;
    public final byte[] data;
    public final int version;
    public final boolean enabled;
    public final int size;
    public final boolean compressed;
    public final int width;
    public final int height;
    public final int depth;
    public final boolean locked;
    public final boolean pinned;

    public CacheRecord(
        String name,
        byte[] data,
        int version,
        boolean enabled,
        int size,
        boolean compressed,
        int width,
        int height,
        int depth,
        boolean locked,
        boolean pinned
    ) {
        this.name = name;
        // Cloning needs a non-null array; a null data fails here with NullPointerException.
        this.data = data.clone();
        this.version = version;
        this.enabled = enabled;
        this.size = size;
        this.compressed = compressed;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.locked = locked;
        this.pinned = pinned;
    }

    public final byte[] getBytes() {
        // Each call returns a fresh copy, so a caller can modify the result without affecting this
        // record.
        return data.clone();
    }

    public static final class Builder {
        public String name;
        public byte[] data;
        public int version;
        public boolean enabled;
        public int size;
        public boolean compressed;
        public int width;
        public int height;
        public int depth;
        public boolean locked;
        public boolean pinned;

        /**
         * Any field left unset reaches the constructor at its Java default (null, 0 or false); an
         * unset data is null and makes the constructor throw.
         */
        public final CacheRecord build() {
            return new CacheRecord(
                name,
                data,
                version,
                enabled,
                size,
                compressed,
                width,
                height,
                depth,
                locked,
                pinned
            );
        }

        /**
         * source.data is taken by reference, but build clones it again through the constructor, so
         * a record built from this builder gets its own array.
         */
        public final void copyFrom(CacheRecord source) {
            name = source.name;
            data = source.data;
            version = source.version;
            enabled = source.enabled;
            size = source.size;
            compressed = source.compressed;
            width = source.width;
            height = source.height;
            depth = source.depth;
            locked = source.locked;
            pinned = source.pinned;
        }
    }
}
