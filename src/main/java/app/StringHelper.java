/*
 * Appends a long value and an ending, then returns the builder's whole text.
 */
package app;

public final class StringHelper {
    public static String appendAndBuild(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }
}
