/*
 * Handles clicks by casting a stored target to the type that matches an integer kind and acting on
 * it. Kinds 0 to 5 have their own logic for playback toggling, clip editing, navigation and device
 * search. Kinds 6 to 9, and every other value, pass the click and its view to static functions.
 * The target and kind are fixed at construction, so one instance always takes the same branch.
 */
package app.clicks

import android.view.View
import com.welsalia.common.util.AppInfoHelper
import com.welsalia.common.util.AppUtil
import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity
import com.huawei.hms.videoeditor.fragment.ClipFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R
import com.rainy.dialog.DialogBuilder
import com.belnevel.shisy.common.CastManager
import com.belnevel.shisy.module.main.home.DeviceListRefresher
import com.belnevel.shisy.module.main.home.HomeTvFragment
import com.belnevel.shisy.module.main.home.FreeDialogBinder
import io.legado.app.ui.book.read.ReadMenu
import io.legado.app.ui.book.read.config.AutoReadDialog
import io.legado.app.ui.book.read.config.ClickActionConfigDialog
import io.legado.app.ui.book.read.config.ReadStyleDialog
import io.legado.app.ui.config.CoverRuleConfigDialog

/**
 * target must have the type cast for kind, or onClick throws ClassCastException; every branch
 * casts to a non-null type, so a null target fails the cast as well.
 */
class DispatchClickListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as AudioClipsActivity).onBackPressed()
            1 -> {
                val activity = target as AudioExportActivity
                val player = activity.A0
                // When A0 is null, the H0/I0 path below runs instead; otherwise K0 decides between
                // toggling A0 directly and first calling D with E0.
                if (player != null) {
                    if (activity.K0) {
                        // Pausing removes pending 1000 messages from U0 without sending a new one;
                        // starting removes them and then sends one, so this click leaves at most
                        // one such message queued.
                        if (player.isPlaying) {
                            activity.A0.pause()
                            activity.t0.isSelected = false
                            val handler = activity.U0
                            if (handler != null) {
                                handler.removeMessages(1000)
                            }
                        } else {
                            activity.A0.start()
                            activity.t0.isSelected = true
                            val handler = activity.U0
                            if (handler != null) {
                                handler.removeMessages(1000)
                                activity.U0.sendEmptyMessage(1000)
                            }
                        }
                    } else {
                        activity.D(activity.E0)
                        activity.t0.isSelected = true
                    }
                } else {
                    // No exported file player: play or pause through the audio editor instead
                    val started = activity.H0
                    // H0 and I0 form a three-state toggle. While H0 is false, the last branch
                    // stores e_3 in L0, calls d with L0.a and L0.b, and sets H0. After that, taps
                    // alternate between c() with I0 set true and d with L0.c and L0.b with I0
                    // cleared.
                    if (started && !activity.I0) {
                        HuaweiAudioEditor.o.c()
                        activity.t0.isSelected = false
                        activity.I0 = true
                    } else if (started && activity.I0) {
                        HuaweiAudioEditor.o.d(activity.L0.c, activity.L0.b)
                        activity.t0.isSelected = true
                        activity.I0 = false
                    } else {
                        activity.L0 = HuaweiAudioEditor.o.e_3
                        HuaweiAudioEditor.o.d(activity.L0.a, activity.L0.b)
                        activity.t0.isSelected = true
                        activity.H0 = true
                        activity.I0 = false
                    }
                }
            }
            2 -> {
                val fragment = target as ClipFragment
                // When v.l is set, O() runs and both r and q are deselected; otherwise only R()
                // runs.
                if (fragment.v.l) {
                    fragment.O()
                    fragment.r.isSelected = false
                    fragment.q.isSelected = false
                } else {
                    fragment.R()
                }
            }
            3 -> (target as CanvasBackgroundFragment).g.onBackPressed()
            4 -> {
                val fragment = target as VideoModuleEditFragment
                val currentDestination = fragment.v.currentDestination
                // A null destination, or any destination other than videoModuleEditFragment, makes
                // the tap do nothing.
                if (currentDestination != null && currentDestination.id == R.id.videoModuleEditFragment) {
                    fragment.V()
                }
            }
            5 -> {
                val fragment = target as HomeTvFragment
                // The dialog and early return happen only when the app is not unlocked and
                // canUseFree is false; unlocked users skip the canUseFree check and go straight to
                // the search.
                if (!AppUtil.isUnlocked()) {
                    val context = fragment.requireContext()
                    if (!AppInfoHelper.canUseFree(context)) {
                        DialogBuilder.create(FreeDialogBinder(fragment)).show(fragment)
                        return
                    }
                }
                // The loading mark is cleared before the refresh starts.
                fragment.mViewModel.loadingVisible.value = false
                CastManager.searchDevices(DeviceListRefresher(fragment))
            }
            // Any kind outside 0 to 9, negative ones included, reaches the CoverRuleConfigDialog
            // branch.
            6 -> ReadMenu.a(target as ReadMenu, view)
            7 -> AutoReadDialog.D(target as AutoReadDialog, view)
            8 -> ClickActionConfigDialog.K(target as ClickActionConfigDialog, view)
            9 -> ReadStyleDialog.J(target as ReadStyleDialog, view)
            else -> CoverRuleConfigDialog.E(target as CoverRuleConfigDialog, view)
        }
    }
}
