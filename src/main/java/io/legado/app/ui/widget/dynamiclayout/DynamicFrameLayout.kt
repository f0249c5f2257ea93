package io.legado.app.ui.widget.dynamiclayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A frame showing content, an error or progress; a click on its error view runs the retry action. */
class DynamicFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Run when the error view is clicked. */
    var retry: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun onViewClick(layout: DynamicFrameLayout, v: View) {
            layout.retry?.invoke()
        }
    }
}
