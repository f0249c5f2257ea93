/*
 * Exposes four setting keys as an unmodifiable set: callers can test membership, but add or remove
 * throws UnsupportedOperationException.
 */
package app.settings;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CountryKeys {
    // Setting keys that carry country or region information.
    public static final Set<String> countryKeys = Collections.unmodifiableSet(new HashSet<String>(16) {
        {
            add("ser_country");
            add("reg_country");
            add("issue_country");
            add("geo_ip");
        }
    });
}
