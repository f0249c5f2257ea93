package com.welsalia.common

/** The framework's app-wide settings: [dialogConfig] styles the update dialog. */
object AppUtil {

    /** A null field keeps the framework's own layout, top image or confirm background. */
    class DialogConfig(
        val layoutRes: Int? = null,
        val topImageRes: Int? = null,
        val confirmBackgroundRes: Int? = null
    )

    var dialogConfig = DialogConfig()
}
