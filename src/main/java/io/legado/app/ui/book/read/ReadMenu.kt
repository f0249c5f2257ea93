package io.legado.app.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A plain bar of the reader's screen; a click on one of its views hides it. */
class ReadMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun handleClick(bar: ReadMenu, v: View?) {
            bar.visibility = View.GONE
        }

        @JvmStatic
        fun a(bar: ReadMenu, v: View) {
            bar.visibility = View.GONE
        }

        @JvmStatic
        fun b(bar: ReadMenu, v: View) {
            bar.visibility = View.GONE
        }

        @JvmStatic
        fun h(bar: ReadMenu, v: View) {
            bar.visibility = View.GONE
        }

        /** Hides the menu once its closing animation has run. */
        @JvmStatic
        fun k(binding: io.legado.app.databinding.ViewReadMenuBinding) {
            binding.root.visibility = View.GONE
        }

        @JvmStatic
        fun onViewClick(bar: ReadMenu, v: View) {
            bar.visibility = View.GONE
        }
    }
}
