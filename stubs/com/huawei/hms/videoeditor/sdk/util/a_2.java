// Stand-in for the Huawei video editor SDK's user-mode holder (outside code that can't be had).
package com.huawei.hms.videoeditor.sdk.util;

public final class a_2 {
    public static a_2 a;

    /** The user mode sent with requests: "0", an ordinary user. */
    public static String a() {
        return "0";
    }
}
