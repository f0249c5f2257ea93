/*
 * Starts the media picker activity for a result, passing an empty select_result list and an
 * action_type of 1002.
 */
package com.ralveza.ast.fragment

import android.content.Intent
import android.os.Parcelable
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity

/**
 * 打开视频选择器封装
 */
class OpenMediaPickerAction(
    private val fragment: CreateFragment
) : () -> Unit {
    override fun invoke() {
        val actionType = 1002
        val selectIntent: Intent = Intent(fragment.requireActivity(), MediaPickActivity::class.java)
        selectIntent.putParcelableArrayListExtra("select_result", ArrayList<Parcelable>())
        selectIntent.putExtra("action_type", actionType)
        // The picked result returns to this fragment's onActivityResult under request code 1001.
        fragment.startActivityForResult(selectIntent, 1001)
    }
}
