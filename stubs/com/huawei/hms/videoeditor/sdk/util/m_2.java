// Stands in for the Huawei Video Editor SDK's file helper m_2: t gives a file's modification stamp, d
// the path prefix of an export's split parts in a cache folder, a the pattern of unsafe file-name
// characters, v the file name of a path (for thread and log tags), w the canonical path of an existing file.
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

    /** Opens the file for reading. */
    public static java.io.FileInputStream m(File file) throws java.io.IOException {
        return new java.io.FileInputStream(file);
    }

    /** Opens the file for writing. */
    public static java.io.FileOutputStream c(File file) throws java.io.IOException {
        return new java.io.FileOutputStream(file);
    }

    /** The file's text (UTF-8). */
    public static String B(String path) throws java.io.IOException {
        return new String(java.nio.file.Files.readAllBytes(new File(path).toPath()), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The bytes of a hex text. */
    public static byte[] D(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The canonical path of an existing file, else "". */
    public static String w(String path) {
        if (path == null || !new File(path).isFile()) {
            return "";
        }
        try {
            return new File(path).getCanonicalPath();
        } catch (java.io.IOException e) {
            return "";
        }
    }
    /** Decodes the image file at the path; null when it is missing or not an image. */
    public static android.graphics.Bitmap r(String path) {
        return path == null ? null : android.graphics.BitmapFactory.decodeFile(path);
    }

    /** Writes the object as JSON to "file_db" in the folder; a failed write is dropped. */
    public static void i(Object index, String dir) {
        try {
            java.nio.file.Files.write(new File(dir, "file_db").toPath(),
                    com.alibaba.fastjson.JSON.toJSONString(index).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            // the index is only a cache
        }
    }

    /** The file's text (UTF-8), "" when it can't be read. */
    public static String p(File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** The name given is not a file name (obfuscated name c). */
    public static final class c extends Exception {
        public c(String message) {
            super(message);
        }
    }

    /** The folder could not be made (obfuscated name b_2). */
    public static final class b_2 extends Exception {
        public b_2(String message) {
            super(message);
        }
    }

    /** The path of the file name in the folder dir under root, the folder made if missing. */
    public static String b(String root, String dir, String name) throws c, b_2 {
        if (name == null || name.isEmpty() || a.matcher(name).find()) {
            throw new c("bad file name: " + name);
        }
        File folder = new File(root, dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new b_2("cannot make " + folder);
        }
        return new File(folder, name).getPath();
    }

    /** Writes the value as JSON to the file. */
    public static void l(String path, Object value) throws java.io.IOException {
        java.nio.file.Files.write(new File(path).toPath(),
                new com.google.gson.Gson().toJson(value).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The paths of the files in the folder; null when it is no folder. */
    public static java.util.ArrayList<String> u(String dir) {
        File[] files = new File(dir).listFiles(File::isFile);
        if (files == null) {
            return null;
        }
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        return paths;
    }

    /** The file's text; null when it can't be read. */
    public static String z(String path) {
        try {
            return new String(java.nio.file.Files.readAllBytes(new File(path).toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    /** Notes that the SDK feature (name, SDK version) was used; the stand-in keeps no usage record. */
    public static void e(android.content.Context context, String name, String version) {
    }

    /** The file for path (absolute, or under the context's files folder), its folder made; tag names the cache in errors. */
    public static String b(android.content.Context context, String path, String tag) throws c, b_2 {
        File file = new File(path);
        if (!file.isAbsolute()) {
            if (context == null) {
                throw new c(tag + ": no context");
            }
            file = new File(context.getFilesDir(), path);
        }
        if (a.matcher(file.getName()).find()) {
            throw new b_2(tag + ": bad name " + file.getName());
        }
        file.getParentFile().mkdirs();
        return file.getPath();
    }

    /** Writes data to the file at path. */
    public static void g(String path, byte[] data) throws java.io.IOException {
        java.nio.file.Files.write(new File(path).toPath(), data);
    }

    /** Makes the folder dir (and its parents) when it is missing. */
    public static void s(String dir) {
        java.io.File folder = new java.io.File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("mkdirs failed " + dir);
        }
    }
}
