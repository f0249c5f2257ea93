/*
 * Starts a mutable StringBuilder that holds the given text, ready for appending.
 */
package util;

/**
 * String-building helper.
 */
public final class LayoutMath {

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
