/*
 * Adapts one stored object `b` to many callback interfaces: image analysis, committed input
 * content, player listener events, a map filter, activity results, a vertical seek bar, a dialog
 * cancel and pull-to-refresh. Field `a` picks the branch in invoke, onActivityResult and onCancel;
 * the other callbacks ignore it. Cancelling a down-sampling task looks up the sampler under the
 * registry's shared lock, interrupts its worker thread under the sampler's and the worker's locks,
 * then waits briefly on a latch for it to finish.
 */
package androidx.camera.core

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.cast.CastPlayer
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.hutool.core.bean.copier.CopyOptions

import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.huawei.hms.audioeditor.ui.common.widget.seekbar.AudioVerticalSeekBar
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioBalancePanelFragment
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset
import com.huawei.hms.videoeditor.sdk.util.EditorLog
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment

import common.DownSamplingTask

import dialog.LoadingProgressDialog

import downsample.DownSamplerRegistry

import io.legado.app.lib.permission.PermissionActivity
import io.legado.app.ui.config.WelcomeConfigFragment
import io.legado.app.ui.main.bookshelf.style1.books.BooksFragment
import io.legado.app.utils.SelectImageContract

import logging.Logs

import java.util.concurrent.TimeUnit

class o_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : ImageAnalysis.Analyzer, InputConnectionCompat.OnCommitContentListener, ListenerSet.Event<Any?>, cn.hutool.core.lang.d<Any?>, ActivityResultCallback<Any?>, AudioVerticalSeekBar.a_2, LoadingProgressDialog.CancelListener, SwipeRefreshLayout.OnRefreshListener {
	override fun a(o1: Any?): Any? {
		// Passes the string together with the map held in `b` to CopyOptions.d. Both casts accept
		// null.
		return CopyOptions.d(o1 as String?, b as Map<String?, String?>?)
	}

	override fun analyze(image: ImageProxy) {
		val analyzer = b as ImageAnalysis.Analyzer
		ImageAnalysis.a(analyzer, image)
	}

	override fun invoke(listener: Any?) {
		// 2 forwards to CastPlayer.n; every other value forwards to SimpleBasePlayer.c0 with the
		// state held in `b`.
		when (a) {
			2 -> CastPlayer.n(b as CastPlayer, listener as Player.Listener)
			else -> {
				val state = b as SimpleBasePlayer.State
				SimpleBasePlayer.c0(state, listener as Player.Listener)
			}
		}
	}

	override fun onActivityResult(result: Any?) {
		when (a) {
			5 -> {
				val observer = b as AhzyLoginActivity.LoginResultLauncherLifecycleObserver
				val loginResult = result as ActivityResult
				// Any result code other than RESULT_OK, RESULT_CANCELED included, runs the failure
				// callback.
				if (loginResult.resultCode == Activity.RESULT_OK) {
					observer.onSuccess?.invoke()
				} else {
					observer.onFailure?.invoke()
				}
				// Both callbacks are cleared after a single result, so a later result finds null
				// and invokes neither.
				observer.onSuccess = null
				observer.onFailure = null
			}
			9 -> {
				PermissionActivity.D(b as PermissionActivity, result as ActivityResult)
			}
			else -> {
				WelcomeConfigFragment.B(b as WelcomeConfigFragment, result as SelectImageContract.Result)
			}
		}
	}

	override fun onCancel() {
		when(a) {
			7 -> {
				val downloadTask = b as DownSamplingTask
				// The task's callback is told about the cancel first, even when items is empty and
				// no sampler is stopped.
				downloadTask.callback.onCancel()
				if (downloadTask.items.isNotEmpty()) {
					// Only the first item's source path is used as the registry key.
					val key = (downloadTask.items[0] as DownSamplingTask.Item).source.path
					// The map lookup runs under LOCK, and the entry is returned out of the block,
					// so the stop and wait below run without holding that lock.
					val downSampler = synchronized<DownSamplerRegistry.DownSamplerEntry?>(DownSamplerRegistry.LOCK) {
						val map = DownSamplerRegistry.DOWN_SAMPLER_MAP
						(map[key] as DownSamplerRegistry.DownSamplerEntry?).also {
							EditorLog.info("stopDownSampling DOWN_SAMPLER_MAP size " + map.size)
						}
					}
					if (downSampler == null) {
						EditorLog.error("stopDownSampling failed, down sampler is not exist")
					} else {
						// Interrupts the running sampling thread
						val sampler = downSampler.sampler
						// The nested locks on the sampler and then its worker hold worker and
						// thread steady while the interrupt is sent. A missing worker or thread
						// skips the interrupt.
						synchronized(sampler.lock) {
							val worker = sampler.worker
							if (worker != null) {
								synchronized(worker) {
									val thread = worker.thread
									if (thread != null) {
										thread.interrupt()
										// Status 1 becomes 3 only after the interrupt; any other
										// status is left unchanged.
										if (worker.status == 1) {
											worker.status = 3
										}
									}
								}
							}
						}
						try {
							// Waits at most 500 ms for the latch. A timeout only logs a warning,
							// and the method returns anyway.
							val await: Boolean = downSampler.latch.await(500, TimeUnit.MILLISECONDS)
							if (!await) {
								EditorLog.warn("stopDownSampling Await Failed")
							}
						} catch (e: InterruptedException) {
							Logs.logError(e, "stopDownSampling error ")
						}
					}
				}
			}
			else -> {
				val fragment = b as AiFunFragment
				// When x is 1 or 3, F0 is cleared through g; when x is 2, R is cleared. Each field
				// is set to null after g, so a repeated cancel finds null and skips g.
				if (fragment.u is HVEImageAsset) {
					if (fragment.x == 1) {
						val asset = fragment.u as HVEImageAsset
						EditorLog.info("enter interruptFaceReenact")
						val task = asset.F0
						if (task != null) {
							task.g()
							asset.F0 = null
						}
					}
					if (fragment.x == 2) {
						val asset: com.huawei.hms.videoeditor.sdk.asset.d = fragment.u as HVEImageAsset
						EditorLog.info("enter interruptAIColor")
						val task = asset.R
						if (task != null) {
							task.g()
							asset.R = null
						}
					}
					if (fragment.x == 3) {
						val asset = fragment.u as HVEImageAsset
						EditorLog.info("enter interruptFaceSmile")
						val task = asset.F0
						if (task != null) {
							task.g()
							asset.F0 = null
						}
					}
				}
				val current = fragment.u
				// This second check covers assets of type c when x is 2. If the asset is also an
				// HVEImageAsset, R was already cleared above, so this pass finds null and skips g.
				if (current is com.huawei.hms.videoeditor.sdk.asset.c && fragment.x == 2) {
					val asset: com.huawei.hms.videoeditor.sdk.asset.d = current
					EditorLog.info("enter interruptAIColor")
					val task = asset.R
					if (task != null) {
						task.g()
						asset.R = null
					}
				}
			}
		}
	}

	override fun onCommitContent(
		inputContentInfo: InputContentInfoCompat,
		flags: Int,
		opts: Bundle?
	): Boolean {
		// The Boolean from InputConnectionCompat.a for the view in `b` is returned unchanged as
		// the commit result.
		return InputConnectionCompat.a(
			b as View,
			inputContentInfo,
			flags,
			opts)
	}

	override fun a(r: Int) {
		val audioBalancePanelFragment = b as AudioBalancePanelFragment
		// L is called before the new value r is written to k.r.
		audioBalancePanelFragment.L()
		audioBalancePanelFragment.k.r = r
	}

	override fun onRefresh() {
		// BooksFragment的onRefresh
		BooksFragment.D(b as BooksFragment)
	}

}
