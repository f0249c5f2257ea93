// Stand-in for the Huawei video editor SDK's date helper (outside code that can't be had).
package com.huawei.hms.videoeditor.sdk.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class u_2 {
    public static final ThreadLocal<DateFormat> a = new ThreadLocal<>();

    public static DateFormat b(String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale);
    }

    /** Now, in the pattern. */
    public static String a(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
