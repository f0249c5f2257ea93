// Stand-in for the Huawei video editor SDK's network check (outside code that can't be had): whether
// the device has a connected network.
package com.huawei.hms.videoeditor.sdk.p;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

public final class b_2 {

    public static boolean a() {
        Context context = HVEEditorLibraryApplication.c_3;
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
