// Stand-in for the Huawei video editor SDK's file and hex helper (outside code that can't be had).
package com.huawei.hms.videoeditor.sdk.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class m_2 {

    public static FileInputStream m(File file) throws IOException {
        return new FileInputStream(file);
    }

    public static FileOutputStream c(File file) throws IOException {
        return new FileOutputStream(file);
    }

    /** The bytes a hex string stands for (empty for odd or invalid text). */
    public static byte[] D(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return new byte[0];
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /** A text file's content. */
    public static String B(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }
}
