/*
 * Hashes a string's UTF-8 bytes with MD5 and renders the 16-byte digest as 32 lowercase hex
 * characters.
 */
package media.rtsp

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Util {
    @JvmStatic
    @Throws(IOException::class)
    fun md5(input: String): String {
        return try {
            val bytes = MessageDigest.getInstance("MD5")
            .digest(input.toByteArray())

            // Each digest byte, negative ones included, becomes exactly two characters.
            bytes.joinToString("", transform = HexByteFormatter)
        } catch (ignored: NoSuchAlgorithmException) {
            ""
        } catch (ignored: UnsupportedEncodingException) {
            ""
        }
    }
}
