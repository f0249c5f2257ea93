package media.rtsp

import kotlin.jvm.JvmField

object SharedState {
    @JvmField
    val LOCK = Any()

    @JvmField
    var nextId = 1

    @JvmField
    var eventCount = 0

    /** Channel identifier of the video track, whose frames go to the primary (video) port. */
    @JvmField
    var primaryChannel = 0
}
