// Stands in for the Huawei Video Editor SDK's network check b_2: a() is whether the device has a
// connected network; material requests fail early and usage reports are held back without one.
package com.huawei.hms.videoeditor.sdk.p;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class b_2 {
    public static boolean a() {
        ConnectivityManager manager = (ConnectivityManager) com.bytedance.apm.common.utility.c.w0();
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
