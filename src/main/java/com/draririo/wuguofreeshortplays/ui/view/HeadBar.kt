package com.draririo.wuguofreeshortplays.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A page's head bar; its back button closes the page. */
class HeadBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun handleClick(bar: HeadBar, v: View) {
            (bar.context as? Activity)?.finish()
        }
    }
}
