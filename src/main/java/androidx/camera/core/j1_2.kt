/*
 * Defers one of several UI or cleanup actions chosen by `a`, casting `b` to the object that branch
 * needs. Values 0 to 5 have fixed branches, and anything else calls ThemeConfigFragment.B. A value
 * of `a` that does not fit `b` fails with a ClassCastException only when run() executes.
 */
package androidx.camera.core

import android.content.Context

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager

import clips.TrackingCallback

import com.draririo.wuguofreeshortplays.databinding.FragmentChannelVerticalListBinding
import com.draririo.wuguofreeshortplays.ui.tv.ChannelVerticalListFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditorkit.sdkdemo.R

import app.media.ToastUtil

import home.HomeDialogCallback

import io.legado.app.ui.config.ThemeConfigFragment

import picker.LimitNotice

import java.text.NumberFormat
import java.util.Locale

class j1_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Runnable {
	override fun run() {
		when (a) {
			0 -> {
				val v = b as VideoCapture
				v.stopRecording()
			}

			1 -> {
				// ChannelVerticalListFragment
				val f = b as ChannelVerticalListFragment
				val manager = (f.mViewBinding as FragmentChannelVerticalListBinding).rvChannel.layoutManager as LinearLayoutManager
				// An offset of 0 puts the top edge of the current item at the top of the list.
				manager.scrollToPositionWithOffset(f.mViewModel.currentPosition, 0)
			}

			2 -> {
				val f = b as HomeDialogCallback
				f.activity.run {
					// The dialog in q0 has its progress reset to 0 and is then dismissed; a null
					// q0 makes this branch do nothing.
					q0?.run {
						setProgress(0)
						dismiss()
					}
				}
			}

			3 -> {
				val effect = b as com.huawei.hms.videoeditor.sdk.effect.impl.b0_2
				effect.release()
			}

			4 -> {
				val j = b as TrackingCallback
				j.activity.d1?.run {
					setProgress(0)
					dismiss()
				}
				// This block runs only when y0 is non-null. It reads y0 again through the activity
				// to call G with I0.
				j.activity.y0?.run {
					L("")
					val a: VideoClipsActivity = j.activity
					a.y0.G(a.I0)
				}
				// The success toast is shown even when d1 or y0 is null.
				ToastUtil.makeText(j.activity, j.activity.getString(R.string.tracking_success), Toast.LENGTH_SHORT)
				ToastUtil.show()
			}
			5 -> {
				val ds = b as LimitNotice
				val e: Context = ds.owner.context
				// The count 50 is formatted with the default locale's NumberFormat and then placed
				// into the string resource with Locale.ROOT.
				ToastUtil.makeText(
					e,
					String.format(
						Locale.ROOT, e.getString(R.string.most_text),
						NumberFormat.getInstance().format(50L)
					)
				)
				ToastUtil.show()
			}
			else -> {
				ThemeConfigFragment.B(b as ThemeConfigFragment)
			}
		}
	}

}
