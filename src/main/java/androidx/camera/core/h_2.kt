/*
 * Routes several callback interfaces through one object whose integer `a` and payload fields `b`
 * and `c` decide what each callback does. The secondary constructor fixes `a` at 1 and stores the
 * camera in `b` and the provider in `c`, which is the reverse of its parameter order. That setting
 * sends attachCompleter down the provider path. The refresh and dialog callbacks ignore `a` and
 * only cast the payloads.
 */
package androidx.camera.core

import android.content.Context
import android.content.SharedPreferences

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welsalia.base.arch.list.BaseListFragment
import com.huawei.hms.audioeditor.ui.common.widget.dialog.SoundSeparationTipsDialog
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.BaseSeparationPanelFragment

import events.ListenerRegistry

import listener.StateListener

class h_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, ListenerSet.Event<Any?>, SwipeRefreshLayout.OnRefreshListener, ListenerRegistry.Event<Any?>, SoundSeparationTipsDialog.a_2 {
    constructor(c: ProcessCameraProvider, b: CameraX) : this(1, b, c)

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // 0 takes the CameraX path with `c` as a Context. Any other value, including the 1 set by
        // the secondary constructor, takes the provider path.
        return when (a) {
            0 -> {
                val camera = b as CameraX
                CameraX.b(camera, c as Context, completer)
            }
            else -> {
                val provider = c as ProcessCameraProvider
                ProcessCameraProvider.c(provider, completer, b as CameraX)
            }
        }
    }

    override fun invoke(listener: Any) {
        // Only 2 dispatches onVideoDisabled. Any other value performs just the cast, so a listener
        // of the wrong type throws and a matching one receives no call.
        when(a) {
            2 -> {
                (listener as AnalyticsListener).onVideoDisabled(
                    b as AnalyticsListener.EventTime,
                    c as DecoderCounters
                )
            }
            else -> {
                // Only checks the listener
                listener as StateListener
            }
        }
    }

    override fun onRefresh() {
        val fragment = b as BaseListFragment<*, *, *>
        val refreshLayout = c as SwipeRefreshLayout
        // A load already in flight is not restarted; instead the spinner is switched off so the
        // gesture still ends visibly.
        if (!fragment.mViewModel.isLoading) {
            fragment.mViewModel.refresh()
        } else {
            refreshLayout.isRefreshing = false
        }
    }

    override fun a(z: Boolean, z1: Boolean) {
        val f = b as BaseSeparationPanelFragment
        // When z is false, nothing is stored and L is not called.
        if (z) {
            val context: Context? = f.context
            // The !! throws if the fragment currently has no context.
            val editor: SharedPreferences.Editor = context!!.getSharedPreferences("reminder_sp", Context.MODE_PRIVATE).edit()
            // The stored flag is the inverse of z1. commit writes synchronously, so the value is
            // on disk before L runs.
            editor.putBoolean("SEPARATION_TOO_LONG", !z1)
            editor.commit()
            f.L()
        }
    }
}
