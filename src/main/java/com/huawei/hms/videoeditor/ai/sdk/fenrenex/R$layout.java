package com.huawei.hms.videoeditor.ai.sdk.fenrenex;

/** struct, derived from the R class file in the app, pointing to resources in the app.
 * The value is the actual object's ID, generated at compile time.
 *
 */
public final class R$layout {

        /**
         * Must equal the app's generated layout ID for this name.
         */
        public static final int activity_endisable_service = 2131558447;
}
