/*
 * Forwards clicks to a View.OnClickListener only when more than 500 ms have passed since the last
 * forwarded one. For example, with clicks at 1000 and 1400 ms, only the first is forwarded.
 */
package app.binding

import android.view.View

class DebouncedViewClickListener(@JvmField val listener: View.OnClickListener) : View.OnClickListener {
    @JvmField
    var lastClickTime: Long = 0
    @JvmField
    val intervalMillis: Int? = null

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        //默认500毫秒
        val minInterval = intervalMillis ?: 500
        //判断是否连点
        if (currentTime - lastClickTime > minInterval) {
            lastClickTime = currentTime
            listener.onClick(v)
        }
    }
}
