package util;

/**
 * String-building outlines (own code under this name).
 */
public final class LayoutMath {

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
