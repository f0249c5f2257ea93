/*
 * Each run shows a toast with a fixed message and the duration given at construction, using the
 * activity as context.
 */
package app.ui.helpers

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

/**
 * Toast display runnable
 */
class ToastRunnable(
    activity: FragmentActivity,
    private val duration: Int
) : Runnable {
    private val context: Context = activity
    private val message: CharSequence = "未获得权限，无法使用视频上传功能"

    @Override
    override fun run() {
        Toast.makeText(context, message, duration).show()
    }
}
