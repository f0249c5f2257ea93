package io.legado.app.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A plain bar of the reader's screen; a click on one of its views hides it. */
class SearchMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun onSearchMenuClick(bar: SearchMenu, v: View) {
            bar.visibility = View.GONE
        }

        @JvmStatic
        fun onSearchViewClick(bar: SearchMenu, v: View) {
            bar.visibility = View.GONE
        }

        @JvmStatic
        fun e(bar: SearchMenu, v: View) {
            bar.visibility = View.GONE
        }
    }
}
