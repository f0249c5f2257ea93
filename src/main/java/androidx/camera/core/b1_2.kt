/*
 * Runs one of five unrelated deferred actions chosen by the integer `a`, casting `b` and `c` to
 * whatever that branch needs. As a Runnable, the work happens only when run() executes, not at
 * construction. A value of `a` that does not fit the stored objects fails with a
 * ClassCastException at that point.
 */
package androidx.camera.core

import android.graphics.SurfaceTexture
import android.view.Surface

import android.widget.Toast
import androidx.core.util.Consumer
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.video.VideoRendererEventListener

import clips.MessageCallback

import com.ralveza.ast.data.db.entity.VideoEditEntities
import com.ralveza.ast.fragment.HomeWorkFragment

import app.media.ToastUtil

import app.util2.ToastHelper

import render.SurfaceRenderer

import java.lang.ref.WeakReference

class b1_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {
    override fun run() {
        // Values 0 to 3 pick fixed branches. Any other value, negative ones included, falls
        // through to the save-notice branch.
        when (a) {
            0 -> {
                val cb = b as Consumer<Surface>
                val s = c as Surface
                cb.accept(s)
            }
            1 -> {
                val d = b as VideoRendererEventListener.EventDispatcher
                val counters = c as DecoderCounters
                d.enabled(counters)
            }
            2 -> {
                // Shows the given text as a toast
                val filePick = b as MessageCallback
                val path = c as String
                ToastUtil.makeText(filePick.context, path, Toast.LENGTH_SHORT)
                ToastUtil.show()
            }
            3 -> {
                // Remembers a new surface texture and marks it as changed
                val player = b as SurfaceRenderer
                val sf = c as SurfaceTexture
                // Locking on the renderer makes the read, compare and write of surfaceTextureRef
                // and surfaceChanged one step relative to other code that synchronizes on the same
                // renderer.
                synchronized(player) {
                    val ref = player.surfaceTextureRef
                    // The flag is raised only when no reference is held, the weak reference was
                    // cleared, or it points at a different texture. Passing the same texture again
                    // leaves surfaceChanged as it was.
                    if (ref == null || ref.get() !== sf) {
                        player.surfaceTextureRef = WeakReference(sf)
                        player.surfaceChanged = true
                    }
                }
            }
            else -> {
                // Tells where the file was saved
                val f = b as HomeWorkFragment
                val info = c as VideoEditEntities
                // The entity's path is appended directly after the fixed prefix text.
                ToastHelper.showToast(f, "已保存至：${info.path}")
            }
        }
    }
}
