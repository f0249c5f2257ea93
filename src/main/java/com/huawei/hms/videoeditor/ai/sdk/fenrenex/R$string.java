package com.huawei.hms.videoeditor.ai.sdk.fenrenex;

/** struct, derived from the R class file in the app, pointing to resources in the app.
 * The value is the actual object's ID, generated at compile time.
 *
 */
public final class R$string {

        /**
         * app_name shares its ID with the other SDK R$string classes.
         */
        public static final int app_name = 2131951907;

        /**
         * The five hms_ IDs run consecutively and must match the app's R.
         */
        public static final int hms_bindfaildlg_message = 2131953066;

        public static final int hms_bindfaildlg_title = 2131953067;

        public static final int hms_confirm = 2131953068;

        public static final int hms_is_spoof = 2131953069;

        public static final int hms_spoof_hints = 2131953070;
}
