/*
 * Asks for storage permission before deleting a draft video at a list position. PermissionHelper
 * runs StorageAccessAction if access is granted and NoDeletePermissionAction if it is refused.
 */
package com.ralveza.ast.fragment

import com.ralveza.ast.dialog.MessageDialog
import com.ralveza.ast.utils.PermissionHelper

class ShowDeletePermissionDialogAction(
    private val position: Int,
    private val dialog: MessageDialog,
    private val fragment: HomeDraftsFragment
) : Function0<Unit> {
    override fun invoke() {
        // PermissionHelper takes desc before dialogDes, so the first text goes to the permission
        // request and the second is the one shown in the dialog.
        PermissionHelper.getInstance()!!.requestPermission(
            dialog.requireActivity(),
            "权限说明：\n用于将本地视频从手机删除,无权限则无法正常使用此功能。",
            "用于删除图片，需授存储权限，是否同意授权？",
            HomeDraftsFragment.storagePermissions,
            NoDeletePermissionAction(dialog),
            StorageAccessAction(position, dialog, fragment)
        )
    }
}
