/*
 * Formats a number's low byte as two lowercase hex digits: 255 gives "ff".
 */
package media.rtsp

internal object HexByteFormatter : (Number) -> String {
    override fun invoke(b: Number): String = "%02x".format(b.toByte())
}
