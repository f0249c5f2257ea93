// Stands in for the Huawei Video Editor SDK's image helper h_2: e decodes the image at a path; r finds a
// method of android.os.SystemProperties by name and parameter types, f calls such a static method
// (null when it is missing or fails).
package com.huawei.hms.videoeditor.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class h_2 {
    public static Bitmap e(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    public static java.lang.reflect.Method r(String name, Class<?>... parameterTypes) {
        try {
            return Class.forName("android.os.SystemProperties").getMethod(name, parameterTypes);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static Object f(java.lang.reflect.Method method, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(null, args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Closes quietly (null allowed). */
    public static void k(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                // nothing to do
            }
        }
    }

    /** Makes the folders above the file. */
    public static void l(java.io.File file) {
        java.io.File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }

    /** The path of a zip entry's name under the folder. */
    public static String p(String entryName, String dir) {
        return new java.io.File(dir, entryName).getPath();
    }
}
