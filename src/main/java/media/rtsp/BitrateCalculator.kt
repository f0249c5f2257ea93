/*
 * Sums written byte counts and, once at least a second has passed, reports the per-second rate to
 * the checker.
 */
package media.rtsp

internal class BitrateCalculator(private val connectChecker: RtspConnectChecker) {
    private var bytesSinceReport: Long = 0
    private var lastReportTime: Long = System.currentTimeMillis()

    @Synchronized
    fun addBytes(bytesWrited: Long) {
        bytesSinceReport += bytesWrited
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastReportTime
        if (timeDiff >= 1000) {
            // Averaged over actual elapsed time: 250000 bytes in 1250 ms gives 200000.
            val bitrate = (bytesSinceReport / (timeDiff / 1000f)).toLong()
            connectChecker.onNewBitrateRtsp(bitrate)
            lastReportTime = System.currentTimeMillis()
            bytesSinceReport = 0
        }
    }
}
