/*
 * Runs a callback on click only when more than 500 ms have passed since the last accepted click,
 * dropping the taps in between.
 */
package app.binding

import android.view.View

class DebouncedClickListener(@JvmField val callBack: () -> Unit) : View.OnClickListener {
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
            // Only accepted clicks move the window forward.
            lastClickTime = currentTime
            callBack.invoke()
        }
    }
}
