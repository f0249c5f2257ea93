/*
 * A single OnClickListener serves many unrelated screens. The integer given at construction picks
 * a branch, and that branch casts the stored source to the type it expects before closing,
 * clearing, hiding or forwarding. Source and button must be paired correctly, or the cast throws
 * ClassCastException when the click happens. Several branches pass the source and the clicked view
 * on to a handler named after the target type.
 */
package com.welsalia.teenager.module.setpwd

import android.app.Dialog
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.draririo.wuguofreeshortplays.ui.hot.DetailFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.LocalLinkMusicFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.ColorPickerFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransparencyPanelFragment
import com.huawei.hms.videoeditor.ui.mediaexport.VideoExportActivity
import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity
import com.ralveza.ast.databinding.FragmentAsSearchBinding
import com.ralveza.ast.dialog.MessageDialog
import com.ralveza.ast.fragment.AsSearchFragment
import com.belnevel.shisy.module.main.home.photo.list.PhotoListFragment
import io.legado.app.ui.about.ReadRecordActivity
import io.legado.app.ui.book.read.ReadMenu
import io.legado.app.ui.book.read.`ReadMenu$menuInListener$1`
import io.legado.app.ui.book.read.config.ReadAloudDialog
import io.legado.app.ui.book.read.config.SpeakEngineDialog
import io.legado.app.ui.book.toc.TocActivity
import io.legado.app.ui.widget.DetailSeekBar
import app.canvas.listeners.PanelMaterialCallback
import eventbus.EventBusProvider
import app.common.ListRequest
import materials.model.ColumnTree
import materials.model.MaterialsCallback
import materials.model.MaterialsRequests
import materials.model.TypedContent
import values.ColorValue
import event2.SearchEvent

// Shared click handler; [button] selects which screen's action runs on [source].
class SetPwdClickListener(
    private val source: Any?,
    private val button: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any button value not listed, including negatives and anything above 16, falls to the
        // DetailSeekBar branch.
        when (this.button) {
            0 -> (this.source as AhzyTeenagerInputPwdCommonFragment).onToolbarBackPress()
            1 -> {
                val dialog = this.source as MessageDialog
                // The dialog closes only when its dismissOnClick flag is set. Otherwise the click
                // leaves it open.
                if (dialog.dismissOnClick) {
                    dialog.dismiss()
                }
            }
            // activity is null once the fragment is detached, so the click then finishes nothing.
            2 -> (this.source as DetailFragment).activity?.finish()
            // The safe call makes the click do nothing while i is null.
            3 -> (this.source as LocalLinkMusicFragment).i?.setText("")
            4 -> {
                val fragment = this.source as CanvasBackgroundFragment
                fragment.R_2.visibility = View.GONE
                // When T is 0, P and Q are shown and a top-column request is sent with the fixed
                // id list. Otherwise the first element of A and T go to n.e, which throws if A is
                // empty.
                if (fragment.T == 0) {
                    fragment.P.visibility = View.VISIBLE
                    fragment.Q.visibility = View.VISIBLE
                    val viewModel = fragment.n
                    val ids = ArrayList<String>()
                    ids.add("110000000000000018")
                    // The callback is cast to MaterialsCallback<ColumnTree> without a runtime
                    // check of the generic type, so the warning is suppressed.
                    @Suppress("UNCHECKED_CAST")
                    MaterialsRequests.getTopColumnById(ListRequest(ids), PanelMaterialCallback(viewModel) as MaterialsCallback<ColumnTree>)
                } else {
                    val content = fragment.A[0] as TypedContent
                    fragment.n.e(content, fragment.T)
                }
            }
            5 -> {
                val fragment = this.source as ColorPickerFragment
                val listener = fragment.l
                if (listener != null) {
                    val color = fragment.h
                    val pickerParams = fragment.i
                    val indicatorParams = fragment.j
                    val position = fragment.k
                    // The cast assumes the listener's b field holds a CanvasBackgroundFragment;
                    // any other value throws here.
                    val target = (listener as androidx.media3.cast.c).b as CanvasBackgroundFragment
                    target.o.setBackgroundColor(color)
                    // The packed color int is split with android.graphics.Color; for example,
                    // 0x80FF0000 gives red 255, green 0, blue 0 and alpha 128.
                    val colorValue = ColorValue(
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color),
                        Color.alpha(color)
                    )
                    target.z = colorValue
                    target.n.h(colorValue, target.U)
                    target.n0 = pickerParams
                    target.o0 = indicatorParams
                    target.p0 = position
                }
                // The picker closes whether or not a listener was set, so with no listener the
                // chosen color is dropped.
                fragment.dismiss()
            }
            6 -> (this.source as TransparencyPanelFragment).g.onBackPressed()
            7 -> (this.source as VideoExportActivity).onBackPressed()
            8 -> (this.source as TemplateDetailActivity).finish()
            9 -> {
                val fragment = this.source as AsSearchFragment
                val keyword = (fragment.mViewBinding as FragmentAsSearchBinding).etName.text.toString()
                // Both branches post a SearchEvent with the fragment's searchType, so an empty
                // field still sends an event, with an empty keyword.
                if (!TextUtils.isEmpty(keyword)) {
                    EventBusProvider.getInstance().post(SearchEvent(keyword, fragment.searchType))
                } else {
                    EventBusProvider.getInstance().post(SearchEvent("", fragment.searchType))
                }
            }
            // The nullable cast lets a null source pass, and the click then dismisses nothing.
            10 -> (this.source as Dialog?)?.dismiss()
            11 -> (this.source as PhotoListFragment).onToolbarBackPress()
            // These branches hand both the source and the clicked view to the target's own
            // handler.
            12 -> ReadRecordActivity.onCleanBtnClicked(this.source as ReadRecordActivity, v)
            13 -> `ReadMenu$menuInListener$1`.onClick(this.source as ReadMenu, v)
            14 -> ReadAloudDialog.onClick(this.source as ReadAloudDialog, v)
            15 -> SpeakEngineDialog.onReadAloudMinus(this.source as SpeakEngineDialog, v)
            16 -> TocActivity.onClick(this.source as TocActivity, v)
            else -> DetailSeekBar.onClick(this.source as DetailSeekBar, v)
        }
    }
}
