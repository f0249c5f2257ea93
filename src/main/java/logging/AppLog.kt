package logging

import android.util.Log

/**
 * The app's logger. [tag] sets the tag of the lines that follow; [instance], [writer] and [tree]
 * are the same logger under the names its callers use.
 */
object AppLog {

    private var tag = "AppLog"

    /** The lowest level its callers log at (3: debug). */
    @JvmField
    var level = 3

    @JvmStatic
    val instance: AppLog get() = this

    @JvmStatic
    val writer: AppLog get() = this

    @JvmStatic
    val tree: AppLog get() = this

    @JvmStatic
    fun tag(tag: String) {
        this.tag = tag
    }

    @JvmStatic
    fun log(msg: String?) = debug(msg)

    @JvmStatic
    fun debug(msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun info(msg: String?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun error(msg: String?) {
        Log.e(tag, msg.toString())
    }
}
