package androidx.appcompat.widget

import logging.AppLog

/** Log helpers: a label and the value logged. */
object b_2 {
    @JvmStatic
    fun h(label: String?, value: Any?) = AppLog.debug(label + value)

    /** A result code: the error code followed by its detail. */
    @JvmStatic
    fun b(code: Int, detail: String?) = code.toString() + (detail ?: "")
}
