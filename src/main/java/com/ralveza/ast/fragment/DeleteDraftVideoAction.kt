/*
 * Deletes the draft video at a list position after confirmation. It looks up the model in the
 * drafts view model and deletes the file. It then asks the media scanner to rescan the path,
 * refreshes the list adapter and posts a VideoDeletedEvent.
 */
package com.ralveza.ast.fragment

import android.content.Intent
import android.net.Uri
import app.util2.ToastHelper
import com.ralveza.ast.data.bean.LocalVideoModel
import com.ralveza.ast.databinding.FragmentHomeDraftsBinding
import com.ralveza.ast.dialog.MessageDialog
import eventbus.EventBusProvider
import event.VideoDeletedEvent
import java.io.File

class DeleteDraftVideoAction(
    private val position: Int,
    private val mDialog: MessageDialog,
    private val  fragment: HomeDraftsFragment
) : () -> Unit {
    override fun invoke() {
        // position must be within the drafts list (dataList) and hold a LocalVideoModel, or this
        // throws.
        val mData = fragment.mViewModel.dataList.value!!.get(position)
        val file = File(mData.videoPath)
        // If the file is already gone, nothing happens, not even the dialog dismissal.
        if (file.exists()) {
            ToastHelper.showToast(mDialog, "你点击了删除按钮！")
            ToastHelper.showToast(mDialog,file.toString())
            if(file.delete()){
                ToastHelper.showToast(mDialog, "已删除成功~")
                val uri = Uri.fromFile(file.absoluteFile)
                // The scan broadcast lets the media store drop the deleted file. It is skipped
                // when the dialog is no longer attached to an activity.
                mDialog.activity?.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        uri
                    )
                )

                (fragment.mViewBinding as FragmentHomeDraftsBinding).recyclerView.adapter?.notifyDataSetChanged()
                EventBusProvider.getInstance().post(VideoDeletedEvent())
            }else{
                ToastHelper.showToast(mDialog, "删除失败~")
            }
            mDialog.dialog?.dismiss()
        }
    }
}
