package util

import android.content.Context

object DimensionUtils {

    /** [dp] density-independent pixels in pixels of [context]'s display. */
    @JvmStatic
    fun dp(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
