/*
 * A KeyValuePair whose enabled flag is always true.
 */
package app.media2;

public final class DefaultOptions extends KeyValuePair {
    public final boolean enabled = true;
}
