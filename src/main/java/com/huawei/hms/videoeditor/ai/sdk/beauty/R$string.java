package com.huawei.hms.videoeditor.ai.sdk.beauty;

/** struct, derived from the R class file in the app, pointing to resources in the app.
 * The value is the actual object's ID, generated at compile time.
 *
 */
public final class R$string {

        /**
         * app_name has the same ID in every SDK R$string class shown.
         */
        public static final int app_name = 2131951907;

        /**
         * These values must match the app's generated R; nothing computes them here.
         */
        public static final int networkkit_httpdns_domain = 2131953805;

        public static final int spec_ip_0 = 2131954503;

        public static final int spec_ip_1 = 2131954504;

        public static final int spec_ip_2 = 2131954505;
}
