/*
 * Extends okio's Buffer with a quick check that its leading bytes decode as text.
 */
package util.text

import java.io.EOFException
import okio.Buffer

/**
 * 缓冲区内容是否是纯文本
 */
fun Buffer.isPrintableText(): Boolean = try {
    val buffer = Buffer()
    // Samples at most 64 bytes without consuming the original.
    this.copyTo(buffer, 0, minOf(this.size, 64))
    repeat(16) {
        if (buffer.exhausted()) return true
        val codePoint = buffer.readUtf8CodePoint()
        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
            return false
        }
    }
    true
} catch (e: EOFException) {
    false
}
