// Stands in for the Huawei Video Editor SDK's report helper o_2: c gives the extra info of an error
// report for a detail ("" when there is none).
package com.huawei.hms.videoeditor.sdk.util;

public final class o_2 {
    public static String c(String detail) {
        return detail == null ? "" : detail;
    }
}
