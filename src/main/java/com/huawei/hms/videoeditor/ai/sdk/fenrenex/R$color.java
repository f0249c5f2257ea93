package com.huawei.hms.videoeditor.ai.sdk.fenrenex;

/** struct, derived from the R class file in the app, pointing to resources in the app.
 * The value is the actual object's ID, generated at compile time.
 *
 */
public final class R$color {

        /**
         * Three consecutive IDs; each must equal the app's generated value.
         */
        public static final int emui_color_gray_1 = 2131100058;

        public static final int emui_color_gray_10 = 2131100059;

        public static final int emui_color_gray_7 = 2131100060;
}
