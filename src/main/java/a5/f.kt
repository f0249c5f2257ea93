package a5

import app.di.ApiConfig
import java.net.URI

/** The app server's address as the clients need it: [h] its scheme, [i] its host. */
object f {
    val h: String get() = URI(ApiConfig.baseUrl()).scheme

    val i: String get() = URI(ApiConfig.baseUrl()).host
}
