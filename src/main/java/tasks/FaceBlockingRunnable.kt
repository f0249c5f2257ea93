package tasks

import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingFragment

/**
 * Redraws the face-blocking preview once the panel's views have switched back.
 */
class FaceBlockingRunnable(private val fragment: FaceBlockingFragment) : Runnable {
    override fun run() {
        fragment.T()
    }
}
