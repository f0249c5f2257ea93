/*
 * Picks one of ten actions on target by the kind code given at construction, casting target to the
 * type that kind needs before acting. Kinds 3, 4, 5 and 8 end by showing a toast. Any kind outside
 * 0 to 8 disposes target as an RxJava Disposable.
 */
package androidx.camera.video.internal.encoder

import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import videoclips.callbacks.OperationResultCallback
import category.CategoryListener
import com.huawei.hms.audioeditor.ui.R
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.cover.CoverTrackView
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.VideoProportionFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.j_2
import io.reactivex.rxjava3.disposables.Disposable
import tips.ToastMaker
import toast.ToastHolder
import app.media.ToastUtil

class ViewActionRunnable : Runnable {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun run() {
        val encoderImpl: EncoderImpl?
        val progressBar: ContentLoadingProgressBar?
        val globalClass: CategoryListener
        val coverTrackView: CoverTrackView
        // Kinds 0 and 1 accept a null target and pass it to static methods; every other kind casts
        // to a non-null type and throws on null.
        when (kind) {
            0 -> {
                encoderImpl = target as EncoderImpl?
                EncoderImpl.b(encoderImpl)
            }

            1 -> {
                progressBar = target as ContentLoadingProgressBar?
                ContentLoadingProgressBar.d(progressBar)
            }

            2 -> {
                globalClass = target as CategoryListener
            }

            3 -> {
                val audioClipsActivity = target as AudioClipsActivity
                ToastMaker.create(
                    audioClipsActivity,
                    audioClipsActivity.resources.getString(R.string.tip_error_parses)
                ).show()
            }

            4 -> {
                val holder = target as ToastHolder
                holder.toast.show()
            }

            5 -> {
                val activity = target as OperationResultCallback
                val videoClipsActivity = activity.activity
                val fragment = videoClipsActivity.R0
                // The call to O is skipped when R0 is null, but the toast below is shown either
                // way.
                fragment?.O()
                ToastUtil.prepare(videoClipsActivity, com.huawei.hms.videoeditorkit.sdkdemo.R.string.result_illegal)
                ToastUtil.show()
            }

            6 -> {
                coverTrackView = target as CoverTrackView
                coverTrackView.c()
            }

            7 -> {
                val fragment = target as VideoProportionFragment
                // Scrolls o to whatever position the fragment's field r holds when the task runs,
                // not when it was built.
                fragment.o.scrollToPosition(fragment.r)
            }

            8 -> {
                val activity = target as j_2.a
                com.huawei.hms.videoeditor.ui.common.view.loading.b_2.c().b()
                // The context for both the string lookup and the toast is field a of the object
                // held in the target's this$0 field.
                val context = activity.`this$0`.a
                ToastUtil.prepareText(
                    context,
                    context.getString(com.huawei.hms.videoeditorkit.sdkdemo.R.string.result_illegal),
                    Toast.LENGTH_SHORT
                )
                ToastUtil.show()
            }

            else -> {
                // Reached for any kind above 8 or below 0, so a wrong kind with a non-Disposable
                // target throws ClassCastException here.
                val disposable = target as Disposable
                disposable.dispose()
            }
        }
    }

}
