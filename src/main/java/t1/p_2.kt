package t1

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

object p_2 {
    /** TLS sockets checked by [o_2]. */
    @JvmStatic
    fun a(): SSLSocketFactory = SSLContext.getInstance("TLS").apply { init(null, arrayOf(o_2()), null) }.socketFactory
}
