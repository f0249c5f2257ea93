package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Takes every touch, so nothing under a popup that uses it gets one. */
class BlockingTouchInterceptor : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
