/*
 * Delegates every certificate trust check to the platform's default X509 trust manager, so server
 * chains are judged against the system's installed roots.
 */
package t1

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** The platform's own certificate checks, as the trust manager of the app server's clients. */
class o_2 : X509TrustManager {

    /**
     * Initialising with a null KeyStore loads the default roots; first() throws during
     * construction if the factory yields no X509 manager.
     */
    private val platform: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        platform.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        platform.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = platform.acceptedIssuers
}
