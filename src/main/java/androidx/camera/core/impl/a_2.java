package androidx.camera.core.impl;

/**
 * String-building outlines the compiler shared between call sites: each appends its arguments to
 * the text so far and returns the whole.
 */
public final class a_2 {
    private a_2() {
    }

    /** Appends code in lower-case hex, e.g. 12299 to "EGL error: 0x" gives "EGL error: 0x300b". */
    public static String a(int code, StringBuilder sb) {
        sb.append(Integer.toHexString(code));
        return sb.toString();
    }

    public static String c(String first, String second) {
        return first + second;
    }

    public static String d(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String e(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
