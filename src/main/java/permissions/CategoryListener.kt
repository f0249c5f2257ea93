package permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object CategoryListener {

    /** The app's details screen in the system settings, where [permissions] can be granted. */
    @JvmStatic
    fun getSettingsIntent(context: Context, permissions: List<String>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
