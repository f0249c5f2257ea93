/*
 * Data class holding one RTP packet buffer with its timestamp, length, RTP and RTCP ports, and
 * channel identifier. equals and hashCode are overridden so the byte array is compared by content.
 */
package rtsp

data class RtpFrame(val buffer: ByteArray, val timeStamp: Long, val length: Int,
                    val rtpPort: Int, val rtcpPort: Int, val channelIdentifier: Int) {

  // Compares the buffer by content rather than by reference
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as RtpFrame

    if (!buffer.contentEquals(other.buffer)) return false
    if (timeStamp != other.timeStamp) return false
    if (length != other.length) return false
    if (rtpPort != other.rtpPort) return false
    if (rtcpPort != other.rtcpPort) return false
    return channelIdentifier == other.channelIdentifier
  }

  /**
   * Combines the same fields as equals with the usual 31 multiplier, so frames that are equal
   * always get equal hashes.
   */
  override fun hashCode(): Int {
    var result = buffer.contentHashCode()
    result = 31 * result + timeStamp.hashCode()
    result = 31 * result + length
    result = 31 * result + rtpPort
    result = 31 * result + rtcpPort
    result = 31 * result + channelIdentifier
    return result
  }
}
