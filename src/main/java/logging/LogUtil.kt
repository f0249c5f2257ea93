package logging

/** Debug lines of the content SDK listeners, written through [AppLog]. */
object LogUtil {
    @JvmStatic
    fun log(msg: String?) = AppLog.debug(msg)
}

/** Logs a step of the unlock flow. */
fun checkLogMessage(msg: String?) = AppLog.debug(msg)
