/*
 * Starts an activity whose result returns to the calling activity under requestCode.
 */
package permissions

import android.app.Activity
import android.content.Intent

object ActivityStarter {

    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
