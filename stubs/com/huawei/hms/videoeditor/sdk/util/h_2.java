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
    /** The MD5 (hex) of the file's bytes, or with quick of its size and first MiB; null when it can't be read. */
    public static String g(java.io.File file, boolean quick) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            java.security.MessageDigest md5 = java.security.MessageDigest.getInstance("MD5");
            long left = quick ? 1 << 20 : Long.MAX_VALUE;
            if (quick) {
                md5.update(Long.toString(file.length()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            byte[] buffer = new byte[8192];
            int read;
            while (left > 0 && (read = in.read(buffer, 0, (int) Math.min(buffer.length, left))) > 0) {
                md5.update(buffer, 0, read);
                left -= read;
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.io.IOException | java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The file's size in the unit (1 bytes, 2 KiB, 3 MiB); 0 when there is no file. */
    public static long b(int unit, String path) {
        long size = path == null ? 0L : new java.io.File(path).length();
        for (int step = 1; step < unit; step++) {
            size /= 1024L;
        }
        return size;
    }

    /** The format of the file's first video track, or null. */
    public static android.media.MediaFormat v(String path) {
        return j_2.h(path);
    }

    /** Whether the file's video is HDR (PQ or HLG transfer). */
    public static boolean w(String path) {
        android.media.MediaFormat format = v(path);
        if (format == null || !format.containsKey(android.media.MediaFormat.KEY_COLOR_TRANSFER)) {
            return false;
        }
        int transfer = format.getInteger(android.media.MediaFormat.KEY_COLOR_TRANSFER);
        return transfer == android.media.MediaFormat.COLOR_TRANSFER_ST2084 || transfer == android.media.MediaFormat.COLOR_TRANSFER_HLG;
    }

    /** Decodes the image that the stream serves (a stream that reads 0 bytes has ended); null when it fails. */
    public static Bitmap d(java.io.InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer, 0, buffer.length)) > 0) {
                bytes.write(buffer, 0, read);
            }
            byte[] data = bytes.toByteArray();
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The editor's render manager (its G), or null when the editor is gone. */
    public static render.Renderer s(java.lang.ref.WeakReference<com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor> editorRef) {
        com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor editor = editorRef == null ? null : editorRef.get();
        return editor == null ? null : editor.G;
    }
    /** The effects of the effect lane at laneIndex that cover time (ms). */
    public static java.util.List<com.huawei.hms.videoeditor.sdk.effect.HVEEffect> h(com.huawei.hms.videoeditor.sdk.HVETimeLine timeLine, long time, int laneIndex) {
        java.util.List<com.huawei.hms.videoeditor.sdk.effect.HVEEffect> found = new java.util.ArrayList<>();
        com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane lane = timeLine.B(laneIndex);
        if (lane != null) {
            for (com.huawei.hms.videoeditor.sdk.effect.HVEEffect effect : lane.e) {
                if (effect.i() <= time && time <= effect.l()) {
                    found.add(effect);
                }
            }
        }
        return found;
    }

    /** The effects of the type on the timeline's effect lanes that cover time (ms). */
    public static java.util.List<com.huawei.hms.videoeditor.sdk.effect.HVEEffect> i(com.huawei.hms.videoeditor.sdk.HVETimeLine timeLine, long time, com.huawei.hms.videoeditor.sdk.effect.HVEEffect.HVEEffectType type) {
        java.util.List<com.huawei.hms.videoeditor.sdk.effect.HVEEffect> found = new java.util.ArrayList<>();
        for (com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane lane : timeLine.v()) {
            for (com.huawei.hms.videoeditor.sdk.effect.HVEEffect effect : lane.e) {
                if (effect.g == type && effect.i() <= time && time <= effect.l()) {
                    found.add(effect);
                }
            }
        }
        return found;
    }
}
