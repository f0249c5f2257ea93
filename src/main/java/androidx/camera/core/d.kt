/*
 * Packs many callback interfaces into one object, so a single pair of fields can serve listener
 * events, a future resolver, an entry filter, scale-bar and seek-bar events, pull-to-refresh and
 * activity results. Field `b` holds the target object, which each method casts to the type it
 * needs. Field `a` picks a branch only in c, b(Int) and onActivityResult; the other callbacks
 * ignore it. A method whose cast does not match the stored object throws ClassCastException when
 * it is called.
 */
package androidx.camera.core

import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import canvas.CanvasSetting

import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.ui.common.view.ScaleBar
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.timelapse.AITimeLapseFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.pip.PicInPicMixFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.pip.PictureInPicViewModel
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.MySeekBar
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment
import com.permissionx.guolindev.request.InvisibleFragment

import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.ui.file.HandleFileContract

import math.FloatMath

import progress.ProgressCallback

class d(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : CallbackToFutureAdapter.Resolver<Any?>, ListenerSet.Event<Any?>, cn.hutool.core.lang.d<Any?>, SwipeRefreshLayout.OnRefreshListener, ScaleBar.b_2, MySeekBar.c, MySeekBar.a_2, ProgressCallback, ActivityResultCallback<Any?> {
    override fun invoke(listener: Any?) {
        SimpleBasePlayer.i(b as SimpleBasePlayer.State, listener as Player.Listener)
    }

    /**
     * Returns whatever CameraX.a produces; the future adapter keeps that value as a debug tag for
     * the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val camera = b as CameraX
        return CameraX.a(camera, completer)
    }

    override fun a(o: Any?): Any? {
        // Keeps the entry only if the filter accepts it
        val key = b as cn.hutool.core.lang.e<Any?>
        val entry = o as Map.Entry<*, *>
        // A null return marks a rejected entry. A null `o` throws on the non-null cast before the
        // filter is consulted.
        return if (!key.accept(entry)) null else entry
    }

    override fun c(z: Boolean) {
        val s = if (z) "" else ""
        // Only 5 and 6 are matched explicitly; every other value of `a` is treated as the
        // stroke-colour holder case.
        when(a) {
            5 -> {
                val f = b as AITimeLapseFragment
                f.o.b(f.p)
                // Only when z is false is p also written to L.m, and a null L skips that write.
                if (!z) {
                    f.L?.m = f.p
                }
            }
            6 -> {
                val f = b as AiHairFragment
                // When z is false and G is set, O runs with F, E and true, and this happens before
                // N is called on B.
                if(!z) {
                    if (f.G != null) {
                        val color = f.E
                        f.O(f.F, color, true)
                    }
                }
                // With z true, the text passed is F converted to a string; otherwise s is passed.
                f.B.N(if(z) "${f.F}" else s)
            }
            else -> {
                val holder = b as EditTextStyleFragment.ViewPagerAdapter.StrokesColorHolder
                holder.`this$1`.`this$0`.n.N(if(z) "${holder.f.progress}" else s)
                // Scrolling on h is re-enabled on every call, whatever z is.
                holder.h.setScrollEnabled(true)
            }
        }
    }

    override fun b(progress: Int) {
        // 7 selects the canvas background path; every other value goes to the picture-in-picture
        // path.
        when(a) {
            7 -> {
                val f = b as CanvasBackgroundFragment
                f.m0 = progress
                f.m.N("$progress")
                // The progress becomes the first CanvasSetting argument while the other two stay
                // at 100, so progress 40 gives CanvasSetting(40f, 100f, 100f). K is assigned
                // before g reads it, so the !! on the next line cannot fail.
                f.K = CanvasSetting(progress.toFloat(), 100f, 100f)
                f.n.g(f.K!!, f.U)
            }
            else -> {
                val f = b as PicInPicMixFragment
                val viewModel: PictureInPicViewModel = f.s
                val asset = f.u
                // With no asset in u, the progress change is only ignored here.
                if (asset != null) {
                    asset.h1(FloatMath.divide(progress.toFloat(), 100f))
                    val editor: HuaweiVideoEditor? = viewModel.l
                    // s() is called twice, once for the check and once to read c_3. B runs only
                    // when an editor exists and the checked s() call was non-null.
                    if (editor != null && editor.s() != null)
                        editor.B(editor.s().c_3)
                }
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        // 11 selects the permission fragment. Any other value hands the result, cast to
        // HandleFileContract.Result, to ReadBookActivity.G.
        when(a) {
            11 -> {
                val f = b as InvisibleFragment
                f.B(com.permissionx.guolindev.request.c(f))
            }
            else -> {
                ReadBookActivity.G(b as ReadBookActivity, result as HandleFileContract.Result)
            }
        }
    }

    override fun onRefresh() {
        // BaseListActivity
        val a = b as BaseListActivity
        val vm: BaseListViewModel<*, *> = a.getListViewModel()
        // When the view model declines to refresh, the spinner that the swipe gesture started is
        // switched off here so it does not stay visible. A null refreshLayout skips that step.
        if (vm.canRefresh()) {
            vm.refresh()
        } else {
            a.refreshLayout?.isRefreshing = false
        }
    }
}
