package io.legado.app.ui.book.searchContent

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The in-book search page; its back button closes it. */
class SearchContentActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun G(activity: SearchContentActivity, v: View) {
            activity.finish()
        }
    }
}
