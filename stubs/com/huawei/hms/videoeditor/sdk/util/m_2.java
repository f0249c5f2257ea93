// Stands in for the Huawei Video Editor SDK's file helper m_2: t gives a file's modification stamp.
package com.huawei.hms.videoeditor.sdk.util;

import java.io.File;

public final class m_2 {
    public static long t(String path) {
        return path == null ? 0L : new File(path).lastModified();
    }
}
