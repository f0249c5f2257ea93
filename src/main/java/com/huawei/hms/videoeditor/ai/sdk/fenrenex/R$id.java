package com.huawei.hms.videoeditor.ai.sdk.fenrenex;

/** struct, derived from the R class file in the app, pointing to resources in the app.
 * The value is the actual object's ID, generated at compile time.
 *
 */
public final class R$id {

        /**
         * These IDs must equal the app's generated values for these names.
         */
        public static final int action = 2131361879;

        public static final int content_layout = 2131362283;

        public static final int enable_service_text = 2131362682;
}
