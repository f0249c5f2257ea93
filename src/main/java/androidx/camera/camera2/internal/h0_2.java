package androidx.camera.camera2.internal;

import java.util.Collection;

/** String and collection helpers. */
public final class h0_2 {

    private h0_2() {
    }

    /** Appends {@code value} to {@code builder} and returns the text. */
    public static String c(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }

    /** Adds the four values to {@code set}. */
    public static void e(Collection<String> set, String a, String b, String c, String d) {
        set.add(a);
        set.add(b);
        set.add(c);
        set.add(d);
    }
}
