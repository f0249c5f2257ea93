package com.huawei.hms.videoeditor.ai.sdk.fenrenex;

/** struct, derived from the R class file in the app, pointing to resources in the app.
 * The value is the actual object's ID, generated at compile time.
 *
 */
public final class R$style {

        /**
         * Must equal the app's generated style ID for this name.
         */
        public static final int Base_Translucent = 2132017440;
}
