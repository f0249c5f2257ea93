/*
 * Reads string and int arguments from a bundle. A null bundle becomes an empty one, so reads
 * return null or the default instead of failing.
 */
package args;

import android.os.Bundle;

/**
 * Reads a fragment's arguments, which may be missing.
 */
public final class BundleWrapper {
    private final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getString(String key) {
        return bundle.getString(key);
    }

    public int getInt(String key, int defaultValue) {
        return bundle.getInt(key, defaultValue);
    }
}
