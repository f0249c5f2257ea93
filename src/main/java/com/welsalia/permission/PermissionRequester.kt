package com.welsalia.permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks the system for runtime permissions. [onGranted] runs when all are granted, else
 * [onDenied]; [desc] and [failMsg] are the request's explanation and refusal texts, which the
 * callers show themselves.
 */
object PermissionRequester {

    private var requestCount = 0

    @JvmStatic
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        desc: String,
        failMsg: String,
        onDenied: (() -> Unit)?,
        onRationale: (() -> Unit)?,
        onGranted: (() -> Unit)?
    ) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + requestCount++,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.values.all { it }) onGranted?.invoke() else onDenied?.invoke()
        }
        launcher.launch(permissions.toTypedArray())
    }

    /** The same request made from a page, with no refusal text. */
    @JvmStatic
    fun requestPermissions(
        fragment: Fragment,
        permissions: List<String>,
        desc: String,
        onDenied: (() -> Unit)?,
        onGranted: (() -> Unit)?
    ) = requestPermissions(fragment.requireActivity(), permissions, desc, "", onDenied, null, onGranted)

    /** One permission asked from a page: [onAllow] when it is granted, else [onDeny]. */
    @JvmStatic
    fun request(
        fragment: Fragment,
        permission: String,
        desc: String,
        denyText: String,
        onDeny: (() -> Unit)? = null,
        onAllow: () -> Unit
    ) = requestPermissions(fragment.requireActivity(), listOf(permission), desc, denyText, onDeny, null, onAllow)

    /** [request] under the argument names the video list uses. */
    @JvmStatic
    fun requestPermission(fragment: Fragment, permission: String, reason: String, failToast: String, onGranted: () -> Unit) =
        request(fragment, permission, reason, failToast, null, onGranted)
}
