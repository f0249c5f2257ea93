/*
 * Byte helpers for NAL units: stripping start codes, writing big-endian integers into arrays and
 * Base64 encoding.
 */
package media.rtsp

import android.util.Base64
import java.nio.ByteBuffer

object NalUtils {

    /**
     * Copies the NAL payload without its start code.
     */
    fun getNalPayload(nal: ByteBuffer): ByteArray {
        val skipLen = findStartCodeLength(nal)

        // Length uses capacity, not limit, so everything after the start code is copied; the
        // buffer's position ends at capacity.
        val len = nal.capacity() - skipLen
        val content = ByteArray(len)
        nal.position(skipLen)
        nal.get(content, 0, len)
        return content
    }

    fun findStartCodeLength(nal: ByteBuffer): Int {
        var len = 0
        // Returns 4 for 00 00 00 01, 3 for 00 00 01, else 0; indices are absolute, ignoring
        // position.
        if (nal[0].toInt() == 0 && nal[1].toInt() == 0 && nal[2].toInt() == 0 && nal[3].toInt() == 1)
            len = 4
        else if (nal[0].toInt() == 0 && nal[1].toInt() == 0 && nal[2].toInt() == 1) len = 3
        return len
    }

    fun writeBigEndian(start: Int, end: Int, value: Long, data: ByteArray) {
        val endPos = end - 1
        var rollingNumber = value
        // Fills backwards so data[start] gets the most significant byte: start 2, end 4, value
        // 0x1234 gives 0x12, 0x34; higher bits are dropped.
        for (i in endPos downTo start) {
            data[i] = (rollingNumber % 256).toByte()
            rollingNumber = rollingNumber shr 8
        }
    }

    fun encodeToBase64(data: ByteArray, flags: Int): String {
        return Base64.encodeToString(data, flags)
    }
}
