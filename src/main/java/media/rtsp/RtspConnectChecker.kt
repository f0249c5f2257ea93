package media.rtsp

/**
 * BitrateCalculator calls onNewBitrateRtsp while holding its own lock.
 */
interface RtspConnectChecker {
    /**
     * Connection succeeded.
    */
    fun onConnectionSuccessRtsp()

    /**
     * Connection failed.
    */
    fun onConnectionFailedRtsp(reason: String)

    /*
       * New bitrate
    */
    fun onNewBitrateRtsp(bitrate: Long)

    /**
     * Disconnected.
    */
    fun onDisconnectRtsp()
}
