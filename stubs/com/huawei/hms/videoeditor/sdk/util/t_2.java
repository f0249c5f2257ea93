// Stands in for the editor SDK's storage-path holder (com.huawei.hms.videoeditor.sdk.util.t_2):
// a is the data partition whose free space decides whether a reply is cached.
package com.huawei.hms.videoeditor.sdk.util;

import android.os.Environment;

public final class t_2 {
    public static final String a = Environment.getDataDirectory().getPath();
}
