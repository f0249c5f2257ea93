/*
 * Sends each view click to one of fourteen numbered handlers or a fallback, each acting on the
 * object given as target. The constructor pairs an integer type with a target, and onClick
 * switches on that type, casts target to the class that branch expects, then changes that object's
 * views, state, navigation or dialog. The target is held only as Any?, so the caller must supply a
 * target whose class suits the chosen type, or the cast throws when the click arrives. Types 0 to
 * 13 have their own branches, and any other value treats target as a function taking a View and
 * passes it to onSnackbarAction.
 */
package app.ui.click

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.navigation.NavDestination

import com.welsalia.base.util.FragmentStarter
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment
import com.huawei.hms.audioeditor.ui.R
import com.huawei.hms.audioeditor.ui.common.BaseFragment
import com.huawei.hms.audioeditor.ui.editor.export.adapter.AudioExportRecyclerViewAdapter
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.AudioSpeedFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.ColorCutoutFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.EditMenuContentLayout
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.l_2
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.ColorCutViewModel
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CustomCurveSpeedFragment
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleReplaceFragment
import com.huawei.hms.videoeditor.ui.template.viewmodel.ModuleEditViewModel
import com.ralveza.ast.dialog.MessageDialog

import elnetro.DubbingSynthesizer

import io.legado.app.ui.book.toc.ChapterListFragment
import io.legado.app.utils.onSnackbarAction

import util.ToastMaker
import ai.dubbing.DubbingPreferences
import common.CollectionUtils
import tracking.AnalyticsTracker

/**
 * Shared click listener that runs the handler selected by [type] on [target].
 */
class BranchClickListener(@JvmField val target: Any?, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as AhzyTeenagerOpenedFragment
                val starter = FragmentStarter.Factory.from(fragment)
                // Passes 4 both as the "type" extra and as the second argument of start, where
                // ActionClickListener's branch 0 passes 1 for the same fragment.
                starter.putExtra("type", 4)
                starter.start(AhzyTeenagerInputPwdCommonFragment::class.java, "4")
            }
            1 -> {
                // The click is consumed without further action.
                target as AudioExportRecyclerViewAdapter.ViewHolder
            }
            2 -> {
                val fragment: BaseFragment = target as AudioMaterialSearchPanelFragment
                // Navigates through f_3 to the audioMaterialPanelFragment destination id.
                fragment.f_3.navigate(R.id.audioMaterialPanelFragment)
            }
            3 -> {
                val fragment = target as AudioTextToSpeechPanelFragment
                // A styleIndex of -1 means no style is selected. The click shows a toast and stops
                // there, so playback is not stopped and no flags are cleared.
                if (fragment.styleIndex == -1) {
                    ToastMaker.makeText(fragment.activity, fragment.resources.getString(R.string.select_ai_style)).show()
                } else {
                    // Both flags are cleared, any running synthesis is stopped, and the config
                    // from buildConfig is applied before the text is checked, so all of this
                    // happens even when the text turns out to be empty.
                    fragment.paused = false
                    fragment.finished = false
                    val synthesizer: DubbingSynthesizer? = fragment.synthesizer
                    if (synthesizer != null) {
                        synthesizer.stop()
                    }
                    fragment.updateConfig(fragment.buildConfig())
                    val text = fragment.contentEditText.text.toString()
                    if (TextUtils.isEmpty(text)) {
                        ToastMaker.makeText(
                            fragment.context,
                            fragment.context!!.resources.getString(R.string.text_to_speech_toast_1), 0
                        ).show()
                    } else {
                        DubbingPreferences.getInstance()
                        // The enabled preference is saved as true before speak is called.
                        DubbingPreferences.saveEnabled(fragment.context, true)
                        // speak receives the current configFlags and the text, and the id it
                        // returns is the key used for paramCache below.
                        val taskId = fragment.synthesizer.speak(fragment.configFlags, text)
                        // The audition button shows the converting text and is disabled, and the
                        // close button is made visible, while the task runs.
                        fragment.auditionText.setText(fragment.resources.getString(R.string.converting))
                        fragment.auditionText.setEnabled(false)
                        fragment.closeButton.setVisibility(View.VISIBLE)
                        // The submitted text is stored in paramCache under the task id that speak
                        // returned.
                        fragment.paramCache.put(taskId, text)
                    }
                }
            }
            4 -> {
                val fragment = target as SoundEffectItemFragment
                // Runs on every click with no guard: o is hidden, l is shown, then r.c receives
                // t.b and v.
                fragment.o.setVisibility(View.GONE)
                fragment.l.setVisibility(View.VISIBLE)
                fragment.r.c(fragment.t.b, fragment.v)
            }
            5 -> {
                val fragment: com.huawei.hms.videoeditor.ui.common.BaseFragment = target as AudioSpeedFragment
                fragment.g.onBackPressed()
            }
            6 -> {
                val fragment = target as ColorCutoutFragment
                // LiveData.postValue delivers on the main thread after this method returns, so
                // observers see false on m and the asset t on n later. When t is null, null is
                // what gets posted to n.
                fragment.s.setProgress(0)
                fragment.p.h()
                fragment.p.h()
                fragment.p.m.postValue(false)
                val viewModel: ColorCutViewModel = fragment.p
                val asset = fragment.t
                val liveData = viewModel.n
                if (asset != null) {
                    liveData.value
                }
                liveData.postValue(asset)
            }
            7 -> {
                val layout = target as EditMenuContentLayout
                // Shows a and b, hides c, clears h and notifies k so the list redraws empty, and
                // sets l to false. If n is set it is cast to l_2, which throws for any other a_2
                // implementation, and L is called with an empty string.
                layout.a.setVisibility(View.VISIBLE)
                layout.b.setVisibility(View.VISIBLE)
                layout.c.setVisibility(View.GONE)
                layout.h.clear()
                layout.k.notifyDataSetChanged()
                layout.l = false
                val listener: EditMenuContentLayout.a_2? = layout.n
                if (listener != null) {
                    (listener as l_2).a.o.L("")
                }
            }
            8 -> {
                val fragment = target as CustomCurveSpeedFragment
                // O() runs before the back press is forwarded to g.
                fragment.O()
                fragment.g.onBackPressed()
            }
            9 -> {
                val activity = target as MediaPickActivity
                // When a1 is 0 nothing happens; otherwise H(0) runs before F(). This code does not
                // assign a1 itself.
                if (activity.a1 != 0) {
                    activity.H(0)
                    activity.F()
                }
            }
            10 -> {
                val fragment = target as VideoModuleEditFragment
                // With x null the click does nothing at all, with no log and no navigation.
                // Otherwise the list t goes through copyList twice, once for the view model and
                // once for the bundle under "module_select_result", with H sent as "position". J
                // is set and m shown before navigating.
                if (fragment.x != null) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("mReplace")
                    val viewModel: ModuleEditViewModel = fragment.F
                    val items = fragment.t
                    viewModel.l = CollectionUtils.copyList(items)
                    fragment.x.w()
                    fragment.J = true
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("PLAY_STATE setVisibility is VISIBLE.  mReplace.setOnClickListener")
                    fragment.m.setVisibility(View.VISIBLE)
                    val bundle = Bundle()
                    bundle.putInt("position", fragment.H)
                    bundle.putStringArrayList("module_select_result", CollectionUtils.copyList(items))
                    fragment.v.navigate(
                        com.huawei.hms.videoeditorkit.sdkdemo.R.id.videoModuleReplaceFragment,
                        bundle
                    )
                }
            }
            11 -> {
                val fragment = target as VideoModuleReplaceFragment
                val currentDestination: NavDestination? = fragment.r.currentDestination
                // The click acts only while the controller is on videoModuleReplaceFragment. With
                // another destination or none, the tracker is not reset and nothing is popped. The
                // reset comes before navigateUp.
                if (currentDestination != null && currentDestination.id
                    == com.huawei.hms.videoeditorkit.sdkdemo.R.id.videoModuleReplaceFragment
                ) {
                    AnalyticsTracker.getInstance().reset()
                    fragment.r.navigateUp()
                }
            }
            12 -> {
                val dialog = target as MessageDialog
                // confirmAction runs before dismissOnClick is checked, so it runs even when the
                // dialog is then left open.
                val action: (() -> Unit)? = dialog.confirmAction
                if (action != null) {
                    action.invoke()
                }
                if (dialog.dismissOnClick) {
                    dialog.dismiss()
                }
            }
            13 -> {
                // The handling lives in ChapterListFragment.handleClick, which receives the
                // fragment and the clicked view.
                ChapterListFragment.handleClick(target as ChapterListFragment, view)
            }
            else -> {
                // Every type other than 0 through 13, negatives included, ends here, so target
                // must be a function taking a View, which is handed with the clicked view to
                // onSnackbarAction.
                @Suppress("UNCHECKED_CAST")
                onSnackbarAction(target as (View) -> Unit, view)
            }
        }
    }

}
