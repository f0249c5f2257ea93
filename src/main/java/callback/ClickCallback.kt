package callback

import android.view.View

/**
 * A click listener of a binding: a click on the view is passed to [listener] with [sourceId], the
 * number the binding gave this listener.
 */
class ClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {

    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
    }

    override fun onClick(v: View) {
        listener._internalCallbackOnClick(sourceId, v)
    }
}
