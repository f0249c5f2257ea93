/*
 * Dispatches one observed change to one of seven handlers, chosen by the integer kind fixed at
 * construction. Each handler casts target to one screen class and value to the type it expects.
 * The handlers request a favourites page, open or close a text-to-audio popup, navigate and then
 * post delayed work, merge loaded items into an adapter list, go back, delete a sticker asset from
 * its timeline lane, or update a row's progress bar. A kind, target and value that do not match
 * fail at the cast with ClassCastException.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import bean.DownloadProgress
import bean.MaterialItem
import com.bytedance.sdk.djx.DJXSdk
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent
import com.huawei.hms.audioeditor.ui.R
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialPanelFragment
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectItemFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment.StickerPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextFlowerFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R as DemoR
import favor.FavorListCallback
import popup.TextToAudioPopWindow
import app.widget.EditorHolder as EditorSession
import touch.BlockingTouchInterceptor

/**
 * Observer that runs the handler selected by [kind] against [target].
 */
class FragmentChangeObserver(val target: Any, val kind: Int) : Observer<Any?> {

    /**
     * Both casts are unchecked, so each kind must be paired with the target class and value type
     * its branch expects; any kind outside 0 to 5 falls through to the EditTextFlowerFragment
     * branch.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                with(target as LikeFragment) {
                    // Only a true value starts a request, which passes the fixed arguments 1 and
                    // 60 and sends the result to a FavorListCallback built on this fragment's
                    // mViewModel.
                    if (value as Boolean) {
                        val viewModel = mViewModel
                        DJXSdk.service().getFavorList(1, 60, FavorListCallback(viewModel))
                    }
                }
            }
            1 -> {
                with(target as AudioClipsActivity) {
                    // Value 0 closes the popup held in N0 and value 1 opens one; any other integer
                    // is ignored.
                    if (value as Int == 0) {
                        if (null != N0) {
                            // P0 gets a() and is set to null before the popup is dismissed, so a
                            // second 0 does not touch it again.
                            val indicatorView = P0
                            if (null != indicatorView) {
                                indicatorView.a()
                                P0 = null
                            }
                            N0.dismiss()
                        }
                    } else if (value == 1) {
                        // isLight must be non-null by the time a popup is built, because the !!
                        // below throws otherwise.
                        var isLight = q0.A.value
                        // A new popup is built only when none exists or the current one is hidden,
                        // so repeated 1 values do not stack popups.
                        if (N0 == null || !N0.isShowing) {
                            N0 = TextToAudioPopWindow(
                                this, R.layout.text_to_audio_pop_window,
                                androidx.media3.cast.j_2(this, 6)
                            )
                            // The BlockingTouchInterceptor is attached only when isLight is false;
                            // when it is true the popup keeps its default touch handling.
                            if (!isLight!!) {
                                N0.setTouchInterceptor(BlockingTouchInterceptor())
                            }
                            // Anchored to M0 at the bottom, with an x offset of 20 and a y offset
                            // of 0.
                            N0.showAtLocation(M0, Gravity.BOTTOM, 20, 0)
                        }
                    }
                }
            }
            2 -> {
                with(target as AudioMaterialPanelFragment) {
                    val content = value as MaterialsCutContent
                    // Navigation runs at once, while the content is handled by a runnable posted
                    // to the main looper that runs no sooner than 100 ms later.
                    f_3.navigate(R.id.audioEditMenuFragment)
                    Handler(Looper.getMainLooper()).postDelayed(
                        androidx.camera.camera2.internal.c(4, this, content), 100
                    )
                }
            }
            3 -> {
                with(target as EffectItemFragment) {
                    var materialsCutContents = value as List<*>

                    // When v is 0 the list is reset first: p is hidden, q.a() runs, u is cleared
                    // and adapter m is refreshed, so the incoming items replace the old ones
                    // rather than adding to them.
                    var newPanelClassifyType = v
                    @Suppress("UNCHECKED_CAST")
                    var materialsCutContentList = u as ArrayList<Any?>
                    if (newPanelClassifyType == 0) {
                        p!!.visibility = View.GONE
                        q!!.a()
                        materialsCutContentList.clear()
                        m.notifyDataSetChanged()
                    }

                    // Items are appended only if at least one incoming item is missing. For
                    // example, with [A, B] held, incoming [B, C] appends both to give [A, B, B,
                    // C], while incoming [A] or an empty list leaves the list unchanged.
                    if (!materialsCutContentList.containsAll(materialsCutContents)) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("materialsCutContents is not exist.")
                        materialsCutContentList.addAll(materialsCutContents)
                        m.notifyDataSetChanged()
                    } else {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("materialsCutContents is exist.")
                    }
                }
            }
            4 -> {
                with(target as TransitionPanelFragment) {
                    // Goes back only when the value is true and d_3 is false.
                    if (value as Boolean && !d_3) {
                        g.onBackPressed()
                    }
                }
            }
            5 -> {
                with(target as StickerPanelFragment) {
                    var deleteSuccess = false
                    // Deletion needs a true value and non-null l, f_3 and m. The asset from
                    // f_3.r() is passed by its e_3 to the lane that timeline.C finds for its f_3.
                    if (value as Boolean && null != l) {
                        if (null != f_3 && null != m) {
                            var stickerAsset = f_3.r()
                            if (null != stickerAsset) {
                                val session = EditorSession.Instance.INSTANCE
                                val editor = session.getEditor()
                                val timeline = session.getTimeLine()
                                if (null != editor && null != timeline) {
                                    val lane = timeline.C(stickerAsset.f_3)
                                    if (lane != null) {
                                        deleteSuccess = lane.q(stickerAsset.e_3)
                                        // editor.B is called once a lane is found, whatever q
                                        // returned.
                                        editor.B(timeline.c_3)
                                    }
                                }
                            }
                            // z and A are cleared and m.h() runs only when the lane reports
                            // success.
                            if (deleteSuccess) {
                                z = null
                                A = null
                                m.h()
                            }
                        }
                    }
                }
            }
            else -> {
                with(target as EditTextFlowerFragment) {
                    val effectInfo = value as DownloadProgress
                    // The progress is applied only when the adapter position is non-negative and
                    // the data slot still holds the same contentId. For example, dataPosition 2 in
                    // a list of 5 updates the row only if item 2's contentId matches, so an event
                    // for a replaced item is dropped.
                    if (effectInfo.adapterPosition >= 0 && effectInfo.dataPosition < t.size && effectInfo.contentId
                        == (t.get(effectInfo.dataPosition) as MaterialItem).contentId
                    ) {
                        // The holder is null when that row is not laid out at the moment, and then
                        // nothing is updated.
                        val holder = s!!.findViewHolderForAdapterPosition(
                            effectInfo.adapterPosition
                        ) as RViewHolder?
                        holder?.let {
                            val currentProgress = effectInfo.progress
                            val progress =
                                it.itemView.findViewById<ProgressBar>(DemoR.id.item_progress)
                            progress.progress = (currentProgress)
                        }
                    }
                }
            }
        }
    }
}
