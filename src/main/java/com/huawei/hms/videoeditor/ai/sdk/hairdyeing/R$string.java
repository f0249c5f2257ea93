package com.huawei.hms.videoeditor.ai.sdk.hairdyeing;

/** struct, derived from the R class file in the app, pointing to resources in the app.
 * The value is the actual object's ID, generated at compile time.
 *
 */
public final class R$string {

        /**
         * Same values as beauty R$string; all must match the app's generated R.
         */
        public static final int app_name = 2131951907;

        public static final int networkkit_httpdns_domain = 2131953805;

        public static final int spec_ip_0 = 2131954503;

        public static final int spec_ip_1 = 2131954504;

        public static final int spec_ip_2 = 2131954505;
}
