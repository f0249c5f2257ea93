/*
 * Holds five float beauty levels as an immutable value; the nested Builder exposes the same levels
 * as public fields that callers set directly, and build() copies them into a new BeautyConfig.
 */
package app.beauty;

/**
 * Beauty config
 */
public final class BeautyConfig {
    public final float enlargeLevel;
    public final float ruddyLevel;
    public final float slimLevel;
    public final float smoothLevel;
    public final float whitenLevel;

    /**
     * Parameters run smooth, whiten, ruddy, enlarge, slim, which is not the field declaration
     * order, so positional callers must follow this list.
     */
    public BeautyConfig(float smoothLevel, float whitenLevel,
                        float ruddyLevel, float enlargeLevel, float slimLevel) {
        this.smoothLevel = smoothLevel;
        this.whitenLevel = whitenLevel;
        this.ruddyLevel = ruddyLevel;
        this.enlargeLevel = enlargeLevel;
        this.slimLevel = slimLevel;
    }

    public static final class Builder {
        /**
         * smooth level
         */
        public float smoothLevel;
        /**
         * whiten level
         */
        public float whitenLevel;
        /**
         * ruddy level
         */
        public float ruddyLevel;
        /**
         * enlarge level
         */
        public float enlargeLevel;
        /**
         * slim level
         */
        public float slimLevel;

        /**
         * Any level left unset keeps the Java default of 0.0f, so an untouched Builder yields a
         * config with every level at zero.
         */
        public final BeautyConfig build() {
            return new BeautyConfig(smoothLevel, whitenLevel, ruddyLevel, enlargeLevel, slimLevel);
        }
    }
}
