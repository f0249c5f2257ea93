/*
 * Holds the Android resource id for one string resource, app_name.
 */
package com.huawei.hms.videoeditor.ai.daldavia;

public final class R$string {
    public static final int app_name = 2131951907;
}
