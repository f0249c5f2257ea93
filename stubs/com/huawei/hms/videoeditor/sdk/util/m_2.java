// Stands in for the Huawei Video Editor SDK's file helper m_2: t gives a file's modification stamp, d
// the path prefix of an export's split parts in a cache folder, a the pattern of unsafe file-name
// characters, v the file name of a path (for thread and log tags).
package com.huawei.hms.videoeditor.sdk.util;

import java.io.File;
import java.util.regex.Pattern;

public final class m_2 {
    public static final Pattern a = Pattern.compile("[\\\\/:*?\"<>|]");

    public static String d(File cacheDir) {
        return cacheDir == null ? "" : new File(cacheDir, "export_" + System.currentTimeMillis() + "_").getPath();
    }

    public static long t(String path) {
        return path == null ? 0L : new File(path).lastModified();
    }

    public static String v(String path) {
        return path == null ? "" : new File(path).getName();
    }
}
