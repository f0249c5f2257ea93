package io.legado.app.ui.book.read

import android.view.WindowManager

/** The reading page: it keeps the screen on while a page is read. */
open class ReadBookActivity : BaseReadBookActivity() {

    companion object {
        /** Lets the screen sleep again once the reading time-out has passed. */
        @JvmStatic
        fun runDeferred(activity: ReadBookActivity) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        /** Keeps the screen on while the page is read; runDeferred lets it sleep again. */
        @JvmStatic
        fun runPosted(activity: ReadBookActivity) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
