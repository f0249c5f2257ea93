package androidx.core.graphics;

import java.io.File;

/**
 * Shared string helper: prefix, file, suffix.
 */
public final class f {
    public static String c(String prefix, File file, String suffix) {
        return prefix + file + suffix;
    }
}
