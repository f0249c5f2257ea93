/*
 * Plain mutable holder that pairs a string key with a set of string values.
 */
package app.config;

import java.util.Set;

public final class NamedStringSet {
    public String key;
    public Set<String> values;
}
