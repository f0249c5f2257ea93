/*
 * Routes one view click to a handler chosen by the integer action code fixed at construction. The
 * target is cast to the type that code expects, so a mismatched pair fails with a
 * ClassCastException only when the view is clicked. Codes 0 to 7 run their logic inline and change
 * the target's fields. Codes 8 to 12 pass the target and the clicked view to a static method on
 * the target's class. The listener keeps no state beyond the target and code pair.
 */
package app.clicks

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.media3.common.d0_2
import app.media.ToastUtil
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset
import com.huawei.hms.audioeditor.ui.R
import com.huawei.hms.audioeditor.ui.editor.clip.DefaultPlayControlView
import com.huawei.hms.audioeditor.ui.editor.menu.AudioEditMenuFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioEffectFragment
import com.huawei.hms.videoeditor.ui.common.utils.NetworkUtil
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity.CreateFilterActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.fragment.ExclusiveFilterPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.viewmodel.ExclusiveFilterPanelViewModel
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePagerFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R.string
import com.tools.module.nfc.AddNfcActivity
import com.tools.module.nfc.NfcListFragment
import app.effect.StyleEffect
import app.filter.FilterDialog
import dialog.LoadingDialog
import io.legado.app.ui.association.AddToBookshelfDialog
import io.legado.app.ui.book.read.SearchMenu
import io.legado.app.ui.book.read.config.BgTextConfigDialog
import io.legado.app.ui.book.read.config.ReadAloudDialog
import io.legado.app.ui.book.searchContent.SearchContentActivity
import io.legado.app.ui.widget.SelectActionBar
import java.util.Timer
import layout.LayoutMath
import app.timer.HideProgressTask

/**
 * Any code outside 0 to 12, negatives included, falls to the last branch, which treats the target
 * as a SelectActionBar.
 */
class ClickDispatcher(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                (target as DefaultPlayControlView).apply {
                    if (!l) return@apply
                    a()
                    if (a == null) return@apply
                    // The flag g is flipped and mirrored onto c. Only when it turns on is b
                    // deselected and b(false) called on a.
                    g = !g
                    c.isSelected = g
                    if (g) {
                        b.isSelected = false
                        (a as com.huawei.hms.audioeditor.ui.editor.clip.a_2).b(false)
                    }
                    // The toggled flag is captured once, so i, j and the value posted at the end
                    // all agree.
                    val looping = g
                    val clip = (a as com.huawei.hms.audioeditor.ui.editor.clip.a_2).a
                    // When f_3 is null, the flags are not written and nothing is posted, though g
                    // and the selection states above have already changed.
                    if (clip.f_3 == null) return@apply
                    clip.i = looping
                    clip.j = looping
                    // take the range of the asset that is currently selected
                    var index = 0
                    // Linear scan for the first entry of w() whose l equals o.value. For example,
                    // an entry with a=1000 and b=5000 and a current g of 200 gives h=5000, k=1000,
                    // l=5000 and g=1000.
                    while (index < clip.e.w().size) {
                        if (!clip.e.w()[index].l.equals(clip.e.o.value)) {
                            index++
                            continue
                        }
                        clip.h = clip.e.w()[index].b
                        clip.k = clip.e.w()[index].a
                        clip.l = clip.e.w()[index].b
                        if (clip.g < clip.e.w()[index].a) {
                            clip.g = clip.e.w()[index].a
                        }
                        break
                    }
                    // nothing selected: use the whole range of the player
                    if (clip.e.o.value == null || LayoutMath.isEmpty(clip.e.o.value)) {
                        clip.k = clip.f_3.e_3.a
                        clip.l = clip.f_3.e_3.b
                    }
                    if (clip.j) {
                        // A span under 40 restarts from zero. For example, g=4980 and h=5000 give
                        // a span of 20, so g becomes 0. It is then raised to e_3.a if smaller, and
                        // g(...) is called only in that case. d(g, h) runs on every looping path.
                        if (clip.h - clip.g < 40L) {
                            clip.g = 0L
                        }
                        if (clip.g < clip.f_3.e_3.a) {
                            clip.g = clip.f_3.e_3.a
                            clip.f_3.g(clip.g)
                        }
                        clip.f_3.d(clip.g, clip.h)
                    } else {
                        // Turning looping off calls c() instead of d.
                        clip.f_3.c()
                    }
                    // postValue delivers the new state to observers asynchronously on the main
                    // thread.
                    clip.c.p.postValue(looping)
                }
            }
            1 -> {
                (target as AudioEditMenuFragment).apply {
                    o.y("")
                    n.b(com.huawei.hms.audioeditor.ui.editor.menu.c.a_2.FIRST_MAIN)
                    l.visibility = View.GONE
                }
            }
            2 -> {
                (target as AudioEffectFragment).apply {
                    val editor = s
                    val start = this.v
                    val end = u
                    var applied = false
                    // The effect is attempted only for an AUDIO asset whose index lies within 0
                    // until lane.e.size. Otherwise applied stays false.
                    if (editor.A().type == HAEAsset.HAEAssetType.AUDIO) {
                        val lane = editor.h()
                        val laneIndex = editor.A().e
                        if (laneIndex >= 0 && laneIndex < lane.e.size) {
                            applied = StyleEffect(lane, laneIndex, start, end).execute()
                        }
                    }
                    // m() runs only when execute() reports success. C(s) and the navigation back
                    // to the menu run either way.
                    if (applied) {
                        s.m()
                    }
                    C(s)
                    f_3.navigate(R.id.audioEditMenuFragment)
                }
            }
            3 -> {
                (target as FilterDialog).apply {
                    // With no listener, the dialog only dismisses. Otherwise the listener's
                    // enclosing fragment launches the activity, so the result returns to that
                    // fragment under request code 100.
                    if (listener != null) {
                        val fragment = (listener as ExclusiveFilterPanelFragment.b).`this$0`
                        val intent = Intent(fragment.g, CreateFilterActivity::class.java)
                        intent.putExtra("filterType", "clone")
                        fragment.startActivityForResult(intent, 100)
                    }
                    dismiss()
                }
            }
            4 -> {
                (target as CreateFilterActivity).apply {
                    // f1 is reloaded on every click. Once it holds 99 or more entries, a tip is
                    // shown and creation stops.
                    f1 = ExclusiveFilterPanelViewModel.h()
                    if (f1.size >= 99) {
                        ToastUtil.show(application, getText(string.exclusive_filter_tip_text13), 1)
                        ToastUtil.cancel()
                        return@apply
                    }
                    // When b1 is set, I() runs and the network check is skipped.
                    if (b1) {
                        I()
                        return@apply
                    }

                    // 弹提示框之前，先判断一下
                    val noNetwork = NetworkUtil.NetworkType.NETWORK_NO
                    // activeNetworkInfo is null when there is no default network, and that case
                    // falls to NETWORK_NO.
                    val activeNetworkInfo: NetworkInfo? =
                        (getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                    val networkType: NetworkUtil.NetworkType
                    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                        // Type 1 maps to WIFI and type 0 is graded by subtype. Any other type
                        // becomes UNKNOWN.
                        networkType = if (activeNetworkInfo.type == 1) {
                            NetworkUtil.NetworkType.NETWORK_WIFI
                        } else if (activeNetworkInfo.type == 0) {
                            when (activeNetworkInfo.subtype) {
                                1, 2, 4, 7, 11, 16 -> NetworkUtil.NetworkType.NETWORK_2G
                                3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> NetworkUtil.NetworkType.NETWORK_3G
                                13, 18 -> NetworkUtil.NetworkType.NETWORK_4G
                                else -> {
                                    // Subtypes outside the three lists are graded by name. The
                                    // three listed names map to 3G and everything else maps to
                                    // UNKNOWN.
                                    val subtypeName = activeNetworkInfo.subtypeName
                                    if (!subtypeName.equals("TD-SCDMA", ignoreCase = true)
                                        && !subtypeName.equals("WCDMA", ignoreCase = true)
                                        && !subtypeName.equals("CDMA2000", ignoreCase = true)
                                    ) NetworkUtil.NetworkType.NETWORK_UNKNOWN
                                    else NetworkUtil.NetworkType.NETWORK_3G
                                }
                            }
                        } else {
                            NetworkUtil.NetworkType.NETWORK_UNKNOWN
                        }
                    } else {
                        networkType = noNetwork
                    }
                    // Only NETWORK_NO blocks creation. Every other grade, UNKNOWN included, lets
                    // it proceed, so the grade matters here only as yes or no.
                    if (noNetwork == networkType) {
                        ToastUtil.show(application, getText(string.exclusive_filter_tip_text12), 1)
                        ToastUtil.cancel()
                        return@apply
                    }
                    // show Progress
                    if (null == e1) {
                        // The loading dialog is built once and kept in e1, so later clicks reuse
                        // it and its cancel listener.
                        e1 = LoadingDialog(this, "${getString(string.exclusive_filter_creating)}...")
                        e1!!.cancelListener = d0_2(this, 7)
                    }
                    // A dialog that is already showing is left alone, and its progress is not
                    // reset.
                    if (!(e1!!.isShowing)) {
                        e1!!.show(getWindowManager())
                        e1!!.progressView.visibility = View.VISIBLE
                        e1!!.setCancelable(true)
                        e1!!.setProgress(0)
                    }
                    // G() runs only after the limit, the b1 check and the network check have
                    // passed.
                    G()
                    // The Timer and the task are created lazily and kept in g1 and h1, so every
                    // click schedules the same task object.
                    if (g1 == null) {
                        g1 = Timer()
                    }
                    if (h1 == null) {
                        h1 = HideProgressTask(this)
                    }
                    // HideProgressTask runs on the Timer's own background thread, 3000 ms after
                    // scheduling.
                    g1!!.schedule(h1, 3000)
                }
            }
            5 -> {
                (target as MaskEffectFragment).apply {
                    // The toggled t is pushed to n.p so observers see the new state.
                    t = !t
                    n.p.postValue(t)
                }
            }
            6 -> {
                (target as VideoModulePagerFragment).apply {
                    // m is hidden before r.b receives t, s and true.
                    m.visibility = View.GONE
                    r.b(t, s, true)
                }
            }
            7 -> {
                (target as NfcListFragment).apply {
                    // Starts AddNfcActivity with no extras through the helper returned by c(this).
                    com.welsalia.base.util.e.a_2.c(this).startActivity(AddNfcActivity::class.java, null)
                }
            }
            8 -> {
                // Codes 8 to 12 hand off to static handlers that take the target and the clicked
                // view.
                AddToBookshelfDialog.G(target as AddToBookshelfDialog, v)
            }
            9 -> {
                SearchMenu.e(target as SearchMenu, v)
            }
            10 -> {
                BgTextConfigDialog.O(target as BgTextConfigDialog, v)
            }
            11 -> {
                ReadAloudDialog.P(target as ReadAloudDialog, v)
            }
            12 -> {
                SearchContentActivity.G(target as SearchContentActivity, v)
            }
            else -> {
                SelectActionBar.d(target as SelectActionBar, v)
            }
        }
    }

}
