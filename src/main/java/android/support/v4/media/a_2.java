package android.support.v4.media;

/**
 * Shared string outline (R8 merged it under this name): appends two parts and returns the text.
 */
public final class a_2 {
    public static String e(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
