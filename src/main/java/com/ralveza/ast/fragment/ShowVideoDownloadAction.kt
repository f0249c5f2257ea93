/*
 * Handles a click on a work item. For a remote path, it shows a loading dialog and downloads the
 * video in the fragment's lifecycle scope. For any other path, it posts a b1_2 runnable to the UI
 * thread.
 */
package com.ralveza.ast.fragment

import androidx.camera.core.b1_2
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.ralveza.ast.data.db.entity.VideoEditEntities

class ShowVideoDownloadAction(
    private val fragment: HomeWorkFragment,
    private val item: VideoEditEntities?
) : Function0<Unit> {
    override fun invoke() {
        // A null item throws here, before any dialog is shown.
        val entities = item!!
        val url = entities.path
        if (url != null && url.startsWith("http")) {
            val loadingDialog = fragment.getLoadingDialog()
            loadingDialog.margin = 60
            loadingDialog.outCancel = true
            val childFragmentManager = fragment.childFragmentManager
            // The millisecond timestamp serves as a fragment tag that differs between clicks.
            val tag = System.currentTimeMillis().toString()
            var dialogClass: Class<*>? = null
            try {
                dialogClass = DialogFragment::class.java
            } catch (e: Exception) {
            }
            // This sets the two DialogFragment fields that show() would normally set. The dialog
            // is then added through a transaction committed with state loss allowed, which avoids
            // the exception show() can throw after the state is saved. If the reflection fails,
            // the error is only printed and the dialog is still added.
            try {
                if (dialogClass == null) {
                    dialogClass = Class.forName("android.support.v4.app.DialogFragment")
                }
                val instance = loadingDialog
                val dismissedField = dialogClass!!.getDeclaredField("mDismissed")
                dismissedField.isAccessible = true
                dismissedField.set(instance, false)
                val shownByMeField = dialogClass.getDeclaredField("mShownByMe")
                shownByMeField.isAccessible = true
                shownByMeField.set(instance, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(loadingDialog, tag)
            transaction.commitAllowingStateLoss()
            // The download starts only once the fragment's lifecycle is at least CREATED, and it
            // is suspended while the lifecycle is below that state.
            fragment.lifecycleScope.launchWhenCreated {
                DownloadVideoCoroutine.downloadVideo(
                    entities,
                    fragment
                )
            }
        } else {
            fragment.requireActivity().runOnUiThread(b1_2(4, fragment, entities))
        }
    }
}
