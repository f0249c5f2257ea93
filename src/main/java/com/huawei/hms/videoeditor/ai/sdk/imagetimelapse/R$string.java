package com.huawei.hms.videoeditor.ai.sdk.imagetimelapse;

/** struct, derived from the R class file in the app, pointing to resources in the app.
 * The value is the actual object's ID, generated at compile time.
 *
 */
public final class R$string {

        /**
         * Same app_name ID as the other SDK R$string classes here.
         */
        public static final int app_name = 2131951907;
}
