package com.ralveza.ast.utils

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.clicks.ViewClickRouter
import com.ralveza.ast.databinding.DialogPermissonBinding

class PermissionDialogBinder(
    private val activity: FragmentActivity,
    private val dialogDes: String,
    private val desc: String,
    private val failMsg: String,
    private val permissionList: List<String>,
    private val failMsgCallBack: Function0<Unit>,
    private val successCallBack: Function0<Unit>
) : Function2<DialogPermissonBinding, Dialog?, Unit> {
    /**
     * Only dialogDes is shown in the layout; desc and failMsg are just passed on to the permission
     * request. Cancel is wired to ViewClickRouter (kind 8 cancels the dialog), and confirm to
     * PermissionClickListener.
     */
    override operator fun invoke(binding: DialogPermissonBinding, dialog: Dialog?) {
        binding.apply {
            tvDesc.text = dialogDes
            tvCancel.setOnClickListener(ViewClickRouter(dialog, 8))
            onClickGotoComment = PermissionClickListener(
                dialog,
                activity,
                permissionList,
                desc,
                failMsg,
                failMsgCallBack,
                successCallBack
            )
        }
    }
}
