/*
 * Plain mutable holder that pairs a string key with a map of string parameters.
 */
package app.config;

import java.util.Map;

public final class NamedStringMap {
    public String key;
    public Map<String, String> params;
}
