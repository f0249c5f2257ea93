/*
 * Integer resource ids for five string resources. Code passes these ids to resource lookups
 * instead of using literal text.
 */
package com.huawei.hms.videoeditor.ai.dynamic;

public final class R$string {
    public static final int hms_bindfaildlg_message = 2131953066;
    public static final int hms_bindfaildlg_title = 2131953067;
    public static final int hms_confirm = 2131953068;
    public static final int hms_is_spoof = 2131953069;
    public static final int hms_spoof_hints = 2131953070;
}
