package androidx.media3.exoplayer.audio;

/**
 * String-building outline (own code under this name).
 */
public final class g_2 {

    public static void e(StringBuilder sb, String value, char quote, String next) {
        sb.append(value).append(quote).append(next);
    }
}
