package com.bytedance.apm.common.utility;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's shared outlines (R8 merged them under this name): a string builder started with a
 * prefix, and an error line that ends the prefix with the throwable's message; file size, system
 * property, connectivity service and JSON-file helpers.
 */
public final class c {
    public static StringBuilder S(String prefix) {
        return new StringBuilder(prefix);
    }

    public static void p0(Throwable e, StringBuilder message) {
        message.append(e.getMessage());
        Log.e("VideoEditorAI", message.toString());
    }

    /** The file's size in bytes. */
    public static long E0(File file) {
        return file.length();
    }

    /** A system property's value; "" when unset or unreadable. */
    public static String y0(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    /** The connectivity service of the editor's application. */
    public static Object w0() {
        return HVEEditorLibraryApplication.c_3.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** A JSON file read into the class; null when it can't be read. */
    public static Object D(Class<?> type, String path) {
        try {
            return new Gson().fromJson(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8), type);
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }
}
