package permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime-permission state of a list of permissions.
 */
object AudioPlayer {

    /** True when every permission in [permissions] is granted. */
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * True when some permission is refused and the system will no longer ask for it (the user
     * chose not to be asked again), so only the settings screen can grant it.
     */
    @JvmStatic
    fun isPermanentlyDenied(activity: Activity, permissions: List<String>): Boolean =
        permissions.any {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
}
