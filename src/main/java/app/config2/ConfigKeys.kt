/*
 * Defines four string constant keys sharing one prefix: one for the base URL and one each for the
 * connect, write and read timeouts.
 */
package app.config2

internal object ConfigKeys {

     const val baseUrlKey = "Android_Rainy_Headcom.rainy.moya.config.DynamicHead.baseurl"

     const val connectTimeKey = "Android_Rainy_Headcom.rainy.moya.config.DynamicHead.connectTime"

     const val writeTimeKey = "Android_Rainy_Headcom.rainy.moya.config.DynamicHead.writeTime"

     const val readTimeKey = "Android_Rainy_Headcom.rainy.moya.config.DynamicHead.readTime"

}
