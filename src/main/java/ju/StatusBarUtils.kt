package ju

import android.app.Activity
import android.view.View

/** Status-bar helpers of the framework's pages. */
object StatusBarUtils {

    /** Dark status-bar content, for a light status bar. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
