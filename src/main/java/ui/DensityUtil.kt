package ui

import android.content.Context

/** Converts density-independent pixels to pixels for a context's screen. */
object DensityUtil {

    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
