package style

import android.app.Activity
import statusbar.StatusBarUtils

/** Full-screen page style: a transparent status bar with dark icons over the page. */
object WindowStyleHelper {

    @JvmStatic
    fun applyTo(activity: Activity) {
        StatusBarUtils.initSystemBar(activity)
        StatusBarUtils.setLightMode(activity, true)
    }
}
