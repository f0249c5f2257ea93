// Stand-in for the Huawei video editor SDK's language helper (outside code that can't be had).
package com.huawei.hms.videoeditor.sdk.util;

import java.util.Locale;

public final class p_2 {

    /** The device language. */
    public static String a() {
        return Locale.getDefault().getLanguage();
    }

    /** The device language with its script and country, e.g. "zh-Hans-CN". */
    public static String b() {
        return Locale.getDefault().toLanguageTag();
    }
}
