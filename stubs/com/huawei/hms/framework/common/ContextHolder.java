// Stands in for HMS framework's ContextHolder: the application context it was given, if any.
package com.huawei.hms.framework.common;

import android.content.Context;

public final class ContextHolder {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }
}
