package io.legado.app.ui.book.toc

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The table of contents page; its back button closes it. */
class TocActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun onClick(activity: TocActivity, v: View?) {
            activity.finish()
        }
    }
}
