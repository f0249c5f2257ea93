package ai.core;

import java.util.Objects;

/**
 * Cache key of an analyzer instance: the client's key and the analyzer's options, equal when both
 * are equal.
 */
public final class DetectorKey<A, B> {
    public final A clientKey;
    public final B options;

    public DetectorKey(A clientKey, B options) {
        this.clientKey = clientKey;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DetectorKey)) {
            return false;
        }
        DetectorKey<?, ?> key = (DetectorKey<?, ?>) other;
        return Objects.equals(clientKey, key.clientKey) && Objects.equals(options, key.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientKey, options);
    }
}
