/*
 * Makes a StringBuilder starting with the given text; StringUtil.builder delegates here.
 */
package text;

/**
 * String-building helper.
 */
public final class TextUtil {

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
