package io.legado.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A plain bar of the reader's screen; a click on one of its views hides it. */
class SelectActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun onActionClick(bar: SelectActionBar, v: View) {
            bar.visibility = View.GONE
        }

        @JvmStatic
        fun d(bar: SelectActionBar, v: View) {
            bar.visibility = View.GONE
        }
    }
}
