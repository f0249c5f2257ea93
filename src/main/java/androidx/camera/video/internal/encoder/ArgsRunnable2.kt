/*
 * Bundles a kind code and two untyped arguments into one Runnable, and run casts both arguments to
 * the types that kind needs before making a single call. Kinds 0 to 3 each expect their own pair
 * of types. Any other kind, negative ones included, is treated as the dialog case.
 */
package androidx.camera.video.internal.encoder

import android.app.Dialog
import android.content.Context
import android.widget.Toast
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import io.legado.app.lib.prefs.EditTextPreferenceDialog

/**
 * 多参数的任务。
 */
class ArgsRunnable2 : Runnable {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun run() {
        val obj1 = first
        val obj2 = second
        // The types are checked only when run executes, so a wrong argument for the kind throws
        // ClassCastException then and not at construction.
        when (kind) {
            0 -> {
                val encoderImpl = obj1 as EncoderImpl?
                @Suppress("UNCHECKED_CAST")
                val completer = obj2 as CallbackToFutureAdapter.Completer<Void>?
                EncoderImpl.n(encoderImpl, completer)
            }

            1 -> {
                val observer = obj1 as NetworkTypeObserver?
                val listener = obj2 as NetworkTypeObserver.Listener?
                listener!!.onNetworkTypeChanged(observer!!.networkType)
            }

            2 -> {
                val eventDispatcher = obj1 as AudioRendererEventListener.EventDispatcher?
                eventDispatcher!!.audioSinkError(obj2 as Exception)
            }

            3 -> {
                // Both casts here are to non-null types, so a null Context or text throws instead
                // of showing a toast.
                Toast.makeText((obj1 as Context), obj2 as CharSequence, Toast.LENGTH_SHORT).show()
            }

            else -> {
                val dialog = obj1 as Dialog?
                val dialogClickListener = obj2 as EditTextPreferenceDialog?
                EditTextPreferenceDialog.B(dialog, dialogClickListener)
            }
        }
    }
}
