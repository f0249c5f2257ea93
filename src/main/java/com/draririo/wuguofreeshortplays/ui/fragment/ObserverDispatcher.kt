/*
 * Routes each observed value to one of twelve branches, chosen by the integer kind given at
 * construction, and applies it to the matching host's fields, views or adapter. The target is held
 * as Any and cast inside onChanged to the type that kind names, so a mismatched pair fails on the
 * first delivered value. The value is cast per branch to Boolean, String, Int, an event or a list.
 * Most branches toggle visibility, copy a flag or patch one adapter row, while kind 10 runs a
 * longer ordered sequence of dialog, window and editor setup.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import favor.FavorListCallback
import common.Checks
import com.bytedance.sdk.djx.DJXSdk
import com.draririo.wuguofreeshortplays.viewmodel.MyFollowViewModel
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectItemFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainRecyclerView
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.bean.HVECanvas
import com.huawei.hms.videoeditor.sdk.util.EditorLog
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextAnimateFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment
import com.huawei.hms.videoeditor.ui.mediapick.fragment.PickVideoFragment
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R
import compose.ComposeProgressDialog
import data.ColorValue
import io.legado.app.ui.book.toc.ChapterListFragment
import listener.ModuleDismissListener
import material.ItemUpdateEvent
import material.MaterialInfo
import module.ModuleInfo
import pick.SourceChangeEvent
import app.media.ToastUtil
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One instance serves one host: target and kind must be passed as a matching pair, since kind
 * alone decides which cast onChanged applies to target.
 */
class ObserverDispatcher(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {

    /**
     * Every branch here casts value to a non-null type, so a null value throws on that cast
     * instead of being ignored.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // 0: MyFollowFragment
            0 -> {
                val host = target as MyFollowFragment
                // Only true triggers the request; false leaves the view model untouched.
                if (value as Boolean) {
                    val vm = host.getViewModel() as MyFollowViewModel
                    // The callback is built around the view model, so whatever the call returns is
                    // delivered there rather than to this method.
                    DJXSdk.service().getFavorList(1, 60, FavorListCallback(vm))
                }
            }
            // 1: AudioClipsActivity
            1 -> {
                val host = target as AudioClipsActivity
                val enabled = value as Boolean
                // The same flag goes into H0 and into t of r0, keeping the two in step.
                host.H0 = enabled
                host.r0.t = enabled
            }
            // 2: AudioMaterialSearchPanelFragment
            2 -> {
                val host = target as AudioMaterialSearchPanelFragment
                // The flag is inverted, so true clears isPaused and false sets it; pausePlayback
                // runs in both cases, after the field already holds the new value.
                host.isPaused = !(value as Boolean)
                host.pausePlayback()
            }
            // 3: SoundEffectItemFragment (audio editor)
            3 -> {
                val host = target as SoundEffectItemFragment
                val keyword = value as String
                // The keyword is shown only when it is non-empty and x holds no items; with items
                // present, the keyword is dropped and the views keep their state.
                if (!TextUtils.isEmpty(keyword) && host.x.size == 0) {
                    host.m.text = keyword
                    host.o.visibility = View.VISIBLE
                    host.k.visibility = View.GONE
                }
            }
            // 4: MainRecyclerView
            4 -> {
                (target as MainRecyclerView).zoomLevel = value as Int
            }
            // 5: AiHairFragment
            5 -> {
                val host = target as AiHairFragment
                val event = value as ItemUpdateEvent
                // The uuid leaves q before any check, so it is cleared even when the event no
                // longer matches a row.
                host.w.q.remove(event.uuid)
                // Both positions must be non-negative and position must index into v; the uuid
                // comparison then stops a stale event, whose slot now holds another material, from
                // touching the wrong row.
                if (event.adapterPosition >= 0 && event.position >= 0 && event.position < host.v.size) {
                    val material = host.v[event.position] as MaterialInfo
                    if (event.uuid == material.uuid) {
                        // Null when the row is not laid out, for example scrolled off screen, in
                        // which case no view changes.
                        val vh = host.n.findViewHolderForAdapterPosition(event.adapterPosition) as RViewHolder?
                        if (vh != null) {
                            // Hides the progress bar and shows the download icon again, returning
                            // the row to its not-downloaded look.
                            vh.itemView.findViewById<ProgressBar>(R.id.item_progress_mask_effect)?.visibility = View.INVISIBLE
                            vh.itemView.findViewById<ImageView>(R.id.item_download_view_mask_effect)?.visibility = View.VISIBLE
                        }
                    }
                }
                // Runs whether or not a row matched, so every event of this kind ends with the
                // toast.
                ToastUtil.makeText(host.g, host.getString(R.string.result_illegal), Toast.LENGTH_SHORT)
                ToastUtil.show()
            }
            // 6: SoundEffectItemFragment (video editor)
            6 -> {
                val host = target as com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment
                val keyword = value as String
                // Same rule as kind 3, but for the video editor's fragment, whose label and panel
                // fields are n, o and l.
                if (!TextUtils.isEmpty(keyword) && host.x.size == 0) {
                    host.n.text = keyword
                    host.o.visibility = View.VISIBLE
                    host.l.visibility = View.GONE
                }
            }
            // 7: EditTextAnimateFragment
            7 -> {
                val host = target as EditTextAnimateFragment
                val event = value as ItemUpdateEvent
                // States 2 and 3 both drop the uuid from j and swap event.content into the slot
                // when position and uuid still match; state 4 and any other value change nothing.
                when (event.state) {
                    2 -> {
                        host.w.j.remove(event.uuid)
                        if (event.position >= 0 && event.position < host.m.size) {
                            val m = host.m[event.position] as MaterialInfo
                            if (event.uuid == m.uuid) {
                                host.m[event.position] = event.content
                                host.w.notifyItemChanged(event.position)
                                // When the replaced row is the one whose index w.k holds, the new
                                // material is also posted to x.r so its observers see the
                                // replacement.
                                if (event.position == host.w.k) {
                                    host.x.r.postValue(host.m[event.position] as MaterialInfo)
                                }
                            }
                        }
                    }
                    3 -> {
                        host.w.j.remove(event.uuid)
                        if (event.position >= 0 && event.position < host.m.size) {
                            val m = host.m[event.position] as MaterialInfo
                            if (event.uuid == m.uuid) {
                                host.m[event.position] = event.content
                                // An oldPosition of -1 means there is no earlier row to redraw;
                                // otherwise both the old and the new row are refreshed.
                                if (event.oldPosition != -1) {
                                    host.w.notifyItemChanged(event.oldPosition)
                                }
                                host.w.notifyItemChanged(event.position)
                            }
                        }
                        // Unlike state 2, state 3 always ends with this toast, even when no row
                        // matched.
                        ToastUtil.makeText(host.g, host.getString(R.string.result_illegal), Toast.LENGTH_SHORT)
                        ToastUtil.show()
                    }
                    4 -> {
                    }
                }
            }
            // 8: EditTextStyleFragment
            8 -> {
                val host = target as EditTextStyleFragment
                @Suppress("UNCHECKED_CAST")
                val cuts = value as List<MaterialInfo>
                host.C = false
                // When w is 0, j.a() runs and q is emptied first, so the batch below is added to
                // an empty list.
                if (host.w == 0) {
                    host.j.a()
                    host.q.clear()
                }
                // If every item of cuts is already in q, nothing is added; if even one is missing,
                // the whole batch is appended, so items already present are added again. An empty
                // cuts list always counts as contained.
                if (!host.q.containsAll(cuts)) {
                    EditorLog.info("materialsCutContents is not exist.")
                    host.q.addAll(cuts)
                    host.r.notifyDataSetChanged()
                } else {
                    EditorLog.info("materialsCutContents is exist.")
                }
            }
            // 9: PickVideoFragment
            9 -> {
                val host = target as PickVideoFragment
                val event = value as SourceChangeEvent
                // Acts only when the source differs from the stored one, so a repeated source does
                // nothing.
                if (host.m != event.source) {
                    host.m = event.source
                    // A null value is treated as false; then only m is updated and k keeps its old
                    // source until a later, different source arrives.
                    val isResumed = host.l.l.value
                    if (isResumed != null && isResumed) {
                        val vm = host.k
                        vm.q = event.source
                        vm.l?.invalidate()
                    }
                }
            }
            // 10: VideoModuleEditFragment
            10 -> {
                val host = target as VideoModuleEditFragment
                val module = value as ModuleInfo
                // The steps below depend on order: the dialog is stored in D before its listeners
                // are set and before show, and D.window is read only after show.
                val activity: FragmentActivity = host.g
                val dialog = ComposeProgressDialog(activity, activity.getString(R.string.module_compose))
                host.D = dialog
                dialog.setOnDismissListener(ModuleDismissListener(host))
                val attributes: WindowManager.LayoutParams = host.g.window.attributes
                // Lowers the activity window's alpha to 0.6; the edited attributes are written
                // back to the window afterwards.
                attributes.alpha = 0.6f
                host.g.window.addFlags(2)
                host.g.window.attributes = attributes
                host.D.show()
                host.D.loadingView.visibility = View.VISIBLE
                val dialogAttributes: WindowManager.LayoutParams = host.D.window!!.attributes
                // -1 and -2 are the LayoutParams match-parent and wrap-content values, so the
                // dialog spans the full width and sizes its height to its content.
                dialogAttributes.width = -1
                dialogAttributes.height = -2
                host.D.window!!.attributes = dialogAttributes
                host.D.cancelListener = androidx.media3.common.n_2()
                host.M.sendEmptyMessage(65537)
                val t = host.t
                if (t.size <= 0) {
                    EditorLog.error("resource path is null, ")
                } else if (t.size != host.w.items.size) {
                    EditorLog.error(
                        "resource path is illegal, path size is: " + t.size +
                            "; should be: " + host.w.items.size
                    )
                } else {
                    // From here the new module is committed: it replaces w, the static flag N is
                    // cleared and S receives the module's items.
                    host.w = module
                    VideoModuleEditFragment.N = false
                    host.S(module.items)
                    val color = ColorValue(24.0f, 24.0f, 24.0f, 0.0f)
                    val editor: HuaweiVideoEditor? = host.x
                    if (editor == null) {
                        EditorLog.error("init canvas and editor is null.")
                    } else {
                        Checks.checkNotNull(color, "setBackgroundColor: ")
                        editor.F = color
                        // Pack the colour channels as ARGB
                        val argb = ((color.alpha * 255.0f + 0.5f).toInt() shl 24) or
                            ((color.red * 255.0f + 0.5f).toInt() shl 16) or
                            ((color.green * 255.0f + 0.5f).toInt() shl 8)
                        // Blue fills the low byte; each channel is scaled by 255 and rounded by
                        // adding 0.5 before truncation, so a channel of 0.5 becomes 128.
                        editor.a((color.blue * 255.0f + 0.5f).toInt() or argb)
                        // For each element that s().x() yields, every asset of type d in its e_3
                        // list gets a new canvas only if B is null, so existing canvases are kept.
                        val iterator = host.x.s().x().iterator()
                        while (iterator.hasNext()) {
                            @Suppress("UNCHECKED_CAST")
                            for (asset in iterator.next().e_3 as CopyOnWriteArrayList<HVEAsset>) {
                                if (asset is com.huawei.hms.videoeditor.sdk.asset.d) {
                                    if (asset.B == null) {
                                        asset.B = HVECanvas(ColorValue(0.0f, 0.0f, 0.0f, 255.0f))
                                    }
                                }
                            }
                        }
                    }
                    // When Q() returns more than 1, l on adapter u is cleared and the whole list
                    // is rebound.
                    if (host.Q() > 1L) {
                        val adapter = host.u
                        adapter.l = false
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            // default: ChapterListFragment
            else -> {
                @Suppress("UNCHECKED_CAST")
                val fn = target as Function1<Any?, Unit>
                // In this branch the target is a function, not a fragment; it is handed to
                // ChapterListFragment.E together with the raw value.
                ChapterListFragment.E(value, fn)
            }
        }
    }
}
