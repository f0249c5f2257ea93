// Stand-in for the Huawei video editor SDK's JSON helper (outside code that can't be had), over Gson.
package com.huawei.hms.videoeditor.sdk.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class o_2 {
    private static final Gson GSON = new Gson();

    /** The JSON read into the class; null when it does not parse. */
    public static Object b(Class<?> type, String json) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The object as JSON ("" for null). */
    public static String c(Object value) {
        return value == null ? "" : GSON.toJson(value);
    }
}
