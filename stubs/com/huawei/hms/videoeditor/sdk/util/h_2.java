// Stand-in for the Huawei video editor SDK's file helper (outside code that can't be had).
package com.huawei.hms.videoeditor.sdk.util;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public final class h_2 {

    /** The path of an archive entry under the folder. */
    public static String p(String entryName, String dir) {
        return dir + File.separator + entryName;
    }

    /** Makes the file's folder and the empty file. */
    public static void l(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
    }

    public static void k(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            f.a("close failed: " + e.getMessage());
        }
    }
}
