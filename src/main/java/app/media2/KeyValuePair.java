/*
 * Holds a string key and value; toString joins them with "=", so a null value prints as
 * "key=null".
 */
package app.media2;

/**
 * Key Value Object Entry
 */
public class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair() {
    }

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
