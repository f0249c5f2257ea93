// Stands in for the Huawei Audio Editor SDK's file helper (FileUtil).
package com.huawei.hms.audioeditor.sdk.util;

public class FileUtil {

    /** Whether name can be a file name: none of \ / : * ? " < > |. */
    public static boolean j(String name) {
        return name != null && !name.matches(".*[\\\\/:*?\"<>|].*");
    }
}
