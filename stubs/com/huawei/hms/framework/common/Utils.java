// Stands in for HMS framework's Utils: whether the process runs 64-bit, asked of the platform.
package com.huawei.hms.framework.common;

import android.content.Context;
import android.os.Process;

public final class Utils {
    public static boolean is64Bit(Context context) {
        return Process.is64Bit();
    }
}
