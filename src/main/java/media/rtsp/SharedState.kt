package media.rtsp

import kotlin.jvm.JvmField

object SharedState {
    @JvmField
    val LOCK = Any()

    @JvmField
    var nextId = 1

    @JvmField
    var eventCount = 0
}
