// Stand-in for the Huawei video editor SDK's app-version helper (outside code that can't be had).
package com.huawei.hms.videoeditor.sdk.util;

import android.content.pm.PackageManager;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

public final class e {

    /** The host application's version code; 0 when unknown. */
    public static long a() {
        try {
            return HVEEditorLibraryApplication.c_3.getPackageManager()
                    .getPackageInfo(HVEEditorLibraryApplication.c_3.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException | RuntimeException ex) {
            return 0;
        }
    }
}
