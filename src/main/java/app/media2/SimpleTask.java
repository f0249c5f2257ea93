/*
 * ImageUtils subclass that adds no members of its own.
 */
package app.media2;

public final class SimpleTask extends ImageUtils {
}
