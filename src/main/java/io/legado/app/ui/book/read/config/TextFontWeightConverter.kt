package io.legado.app.ui.book.read.config

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A plain bar of the reader's screen; a click on one of its views hides it. */
class TextFontWeightConverter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun onWeightViewClick(bar: TextFontWeightConverter, v: View) {
            bar.visibility = View.GONE
        }
    }
}
