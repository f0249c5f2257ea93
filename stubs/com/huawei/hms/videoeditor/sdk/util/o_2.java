// Stands in for the Huawei Video Editor SDK's report helper o_2: c gives the extra info of an error
// report for a detail ("" when there is none); b reads JSON into an object of the class (null when
// the text is not such JSON).
package com.huawei.hms.videoeditor.sdk.util;

import com.google.gson.Gson;

public final class o_2 {
    public static String c(String detail) {
        return detail == null ? "" : detail;
    }

    public static <T> T b(Class<T> type, String json) {
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The value's text for a key ("" for null). */
    public static String c(Object value) {
        return value == null ? "" : value.toString();
    }
}
