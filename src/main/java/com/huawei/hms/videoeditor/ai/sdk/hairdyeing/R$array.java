package com.huawei.hms.videoeditor.ai.sdk.hairdyeing;

/** struct, derived from the R class file in the app, pointing to resources in the app.
 * The value is the actual object's ID, generated at compile time.
 *
 */
public final class R$array {

        /**
         * Same ID as beauty R$array; keep both equal to the app's value.
         */
        public static final int huawei_module_network_services = 2130903057;
}
