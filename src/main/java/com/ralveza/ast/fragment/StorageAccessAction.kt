/*
 * Runs a draft video deletion once storage access is in place. Below Android 11 (R), it deletes
 * right away. On Android 11 and later, it first checks for all-files access, and without it opens
 * the system screen for granting that access.
 */
package com.ralveza.ast.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import com.ralveza.ast.dialog.MessageDialog

class StorageAccessAction(
    private val position: Int,
    private val dialog: MessageDialog,
    private val fragment: HomeDraftsFragment,
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.mViewModel
        val requireActivity = dialog.requireActivity()
        val deleteDraftVideoFunction = DeleteDraftVideoAction(position, dialog, fragment)

        // On SDK 29, for example, the check is skipped and the storage permission already granted
        // is treated as enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            deleteDraftVideoFunction.invoke()
        } else {
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:${requireActivity.packageName}")
                )
                // Nothing is deleted on this branch. The settings screen opens with
                // viewModel.pageStart as the request code.
                requireActivity.startActivityForResult(intent, viewModel.pageStart)
            } else {
                deleteDraftVideoFunction.invoke()
            }
        }
    }
}
