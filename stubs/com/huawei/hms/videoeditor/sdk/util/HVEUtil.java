// Stands in for the Huawei Video Editor SDK's HVEUtil: Resolution is a width and height.
package com.huawei.hms.videoeditor.sdk.util;

public final class HVEUtil {
    public static final class Resolution {
        public final int width;
        public final int height;

        public Resolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** The material ids a template project uses; the stand-in's projects are lists of ids. */
    public static java.util.List<String> a(Object project) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        if (project instanceof java.util.List) {
            for (Object id : (java.util.List<?>) project) {
                ids.add(String.valueOf(id));
            }
        }
        return ids;
    }

    /** Whether the file is a picture (its bounds decode as an image). */
    public static boolean d(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }
}
