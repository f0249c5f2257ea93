package digest

import java.security.MessageDigest

object DigestUtil {
    /** The SHA-256 of [text], in hex. */
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
