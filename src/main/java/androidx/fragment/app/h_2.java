package androidx.fragment.app;

/**
 * The app's string-builder helper under this short name: appends three parts to the builder.
 */
public final class h_2 {
    public static String d(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
