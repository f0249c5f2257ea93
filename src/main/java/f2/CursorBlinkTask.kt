package f2

import com.welsalia.teenager.widget.VerifyCodeEditText
import java.util.TimerTask

/**
 * Blinks the cursor of a VerifyCodeEditText: each run flips cursorShowing (onDraw skips the
 * cursor while it is true) and asks for a redraw.
 */
class CursorBlinkTask(private val editText: VerifyCodeEditText) : TimerTask() {
    override fun run() {
        editText.cursorShowing = !editText.cursorShowing
        editText.postInvalidate()
    }
}
