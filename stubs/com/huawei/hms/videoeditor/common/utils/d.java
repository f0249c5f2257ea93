// Stand-in for the Huawei video editor SDK's hex helper (outside code that can't be had).
package com.huawei.hms.videoeditor.common.utils;

public final class d {

    /** The bytes as lower-case hex. */
    public static String a(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
