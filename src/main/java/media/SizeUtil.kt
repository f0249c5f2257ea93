package media

import android.content.Context

object SizeUtil {
    /** [dp] in pixels of [context]'s screen. */
    @JvmStatic
    fun dp2px(dp: Float, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
