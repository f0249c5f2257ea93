/*
 * Host check that passes only names exactly equal to a listed host.
 */
package t1

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/** Accepts only the given hosts. */
class m_2(private val hosts: Array<String>) : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean = hostname in hosts
}
