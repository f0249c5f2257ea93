/*
 * Routes clicks from many editor screens through one View.OnClickListener. The constructor pairs a
 * target object with an integer type, and onClick casts target to the class that type expects and
 * runs that screen's handler. Types 0 to 11 each have a fixed target class, and any other value
 * treats target as a ClickActionConfigDialog. The pairing is not checked when the listener is
 * built, so a target of the wrong class fails with ClassCastException only at the first click. The
 * listener keeps no state beyond target and type and acts only through the cast target's fields
 * and methods.
 */
package ui.click

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.ui.click2.ResultCallback
import app.effect.SpeedEffect
import app.media.ContentResolverProxy
import app.widget.EditorHolder
import permissions.AudioPlayer
import com.welsalia.permission.PermissionRequester
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset
import com.huawei.hms.audioeditor.ui.R
import com.huawei.hms.audioeditor.ui.editor.panel.adapter.VoiceChangeAdapter
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioRecorderPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioVolumeSpeedPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.MusicLocalFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.crop.CropNewAdapter
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.mediaexport.fragment.ExportSuccessFragment
import com.huawei.hms.videoeditor.ui.mediaexport.viewmodel.SettingViewModel
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePickFragment
import com.huawei.secure.android.common.intent.SafeIntent
import com.ralveza.ast.fragment.CameraPermissionDeniedAction3
import com.ralveza.ast.fragment.HomeWorkFragment
import com.ralveza.ast.fragment.ReloadWorkAction
import io.legado.app.ui.book.read.config.ClickActionConfigDialog
import java.io.File
import java.io.IOException
import logging.AppLogger
import util.ToastMaker

/**
 * Shared click listener; [type] selects which handler runs for [target].
 */
class ClickHandler(
    private val target: Any,
    private val type: Int,
) : View.OnClickListener {

    /**
     * v is ignored everywhere except the fallback branch, where it is passed on to
     * ClickActionConfigDialog.H.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val vh = target as VoiceChangeAdapter.a_2
                val adapter = vh.`this$0`
                // getAdapterPosition returns -1 for an unbound holder, so both bounds are checked
                // before indexing adapter.i. Nothing happens when adapter.j is null.
                if (adapter.j != null && adapter.i.size > vh.getAdapterPosition() && vh.getAdapterPosition() >= 0) {
                    (adapter.j as ResultCallback<Any?>).onResult(vh.getAdapterPosition(), adapter.i[vh.getAdapterPosition()])
                }
            }

            1 -> {
                val target = target as AudioMaterialPanelFragment
                target.y.visibility = View.GONE
                target.z.visibility = View.VISIBLE
                target.p.b()
                target.u.c("sound_section")
            }

            2 -> {
                val target = target as AudioRecorderPanelFragment
                target.P()
                target.v.t.postValue(false)
            }

            3 -> {
                val target = target as AudioVolumeSpeedPanelFragment
                // Speed and pitch come from fields s and t. result stays false unless SpeedEffect
                // runs and reports success.
                val speed = target.s
                val pitch = target.t
                val viewModel = target.r
                var result = false
                val selectedAsset = viewModel.A()
                // Only an audio asset is changed. With no selection or any other asset type,
                // result stays false and the failure toast below is shown.
                if (selectedAsset != null && selectedAsset.type == HAEAsset.HAEAssetType.AUDIO) {
                    val lane = viewModel.h()
                    val asset = viewModel.A().e
                    // Accepted values are an index from 0 up to lane.e.size exclusive, speed 0.5
                    // to 10 and pitch 0.1 to 5 inclusive. For example, speed 0.4 or pitch 5.5 is
                    // logged, reported as a failed TempoPitch event and never reaches SpeedEffect.
                    if (asset >= lane.e.size || asset < 0 || speed < 0.5f
                        || speed > 10f || pitch < 0.1f || pitch > 5f
                    ) {
                        AppLogger.error("changeAssetSpeed invalid param: $asset")
                        AnalyticsTracker.report("TempoPitch", false)
                        result = false
                    } else {
                        result = SpeedEffect(lane, asset, speed, pitch).execute()
                    }
                }
                AppLogger.debug("set voice speed and tone ：$result")
                // On success r.m() runs; on any failure a short set_seeped_fail toast is shown
                // instead.
                if (result) {
                    target.r.m()
                } else {
                    val context = target.c_3
                    ToastMaker.makeText(context, context.getString(R.string.set_seeped_fail), Toast.LENGTH_SHORT).show()
                }
                // C(r) and the navigation to audioEditMenuFragment run whether or not the change
                // succeeded.
                target.C(target.r)
                target.f_3.navigate(R.id.audioEditMenuFragment)
            }

            4 -> {
                val target = target as AnimationPanelFragment
                target.g.onBackPressed()
            }

            5 -> {
                val target = target as MusicLocalFragment
                // G(2) and F() run only when s is not already 2, so a further click while s is 2
                // does nothing.
                if (target.s != 2) {
                    target.G(2)
                    target.F()
                }
            }

            6 -> {
                val holder = target as CropNewAdapter.a_2
                val pos = holder.getAdapterPosition()
                val adapter = holder.`this$0`
                val checked = adapter.k
                // Keeps a single checked row. With k at 2 and a click on row 5, row 2 is redrawn,
                // k becomes 5 and row 5 is redrawn. A k below zero means there is no previous row
                // to redraw.
                if (checked != pos) {
                    if (checked >= 0) {
                        adapter.notifyItemChanged(checked)
                    }
                    adapter.k = pos
                    adapter.notifyItemChanged(pos)
                }
                // The listener in l receives the position and false even when the clicked row was
                // already checked.
                val listener = adapter.l
                if (listener != null) {
                    (listener as com.huawei.hms.videoeditor.ui.mediaeditor.crop.a_2).a(pos, false)
                }
            }

            7 -> {
                val target = target as FilterPanelFragment
                // The shared EditorHolder instance is released first, then g.onBackPressed runs.
                EditorHolder.Instance.INSTANCE.release()
                target.g.onBackPressed()
            }

            8 -> {
                val fragment = target as CanvasBackgroundFragment
                // q0 is cleared and Q and P run before the widgets change, while R runs last,
                // after Y is reset to progress m0 and shown.
                fragment.q0 = false
                fragment.Q()
                fragment.P()
                fragment.Y.setProgress(fragment.m0)
                // The selected state is flipped rather than set, so each click alternates it.
                fragment.X.isSelected = !fragment.X.isSelected
                // INVISIBLE hides s but keeps its layout space, unlike the GONE used in type 1.
                fragment.s.visibility = View.INVISIBLE
                fragment.Y.visibility = View.VISIBLE
                fragment.u.isNestedScrollingEnabled = false
                fragment.s.isNestedScrollingEnabled = false
                fragment.t.isNestedScrollingEnabled = false
                fragment.R()
            }

            9 -> {
                val fragment = target as ExportSuccessFragment
                // All export handling, including finish, is skipped when c_3 is null.
                val mainActivity = fragment.c_3
                if (mainActivity != null) {
                    mainActivity.setResult(Activity.RESULT_OK)
                    // outputPath is used only for the scan broadcast when no content URI exists.
                    val outputPath = File(fragment.o.s)
                    val viewModel = fragment.o
                    val context: Context? = fragment.c_3
                    var openUri = viewModel.r

                    // 如果导出配置中没有uri，则自己写入媒体库
                    if (openUri == null) {
                        if (context != null) {
                            val path = viewModel.s
                            if (!TextUtils.isEmpty(path)) {
                                try {
                                    val contentResolverUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                    val videoFile = File(path)
                                    // Width and height are clamped to at least 0, and both fall
                                    // back to 0 like duration when n is null. A lane with a of
                                    // 1000 and b of 6000 gives a duration of 5000.
                                    val width = if (viewModel.n == null) 0 else Math.max(viewModel.n!!.G.a, 0)
                                    val height = if (viewModel.n == null) 0 else Math.max(viewModel.n!!.G.b, 0)
                                    val lane = if (viewModel.n == null) null else viewModel.n!!.s()
                                    val duration = if (lane != null) lane.b - lane.a else 0L
                                    // Only IOException is caught. If the insert fails that way,
                                    // openUri stays null and the scan broadcast below is sent
                                    // instead.
                                    openUri = ContentResolverProxy.insert(
                                        context.getContentResolver(),
                                        contentResolverUri,
                                        SettingViewModel.buildVideoValues(videoFile, width, height, duration)
                                    )
                                } catch (e: IOException) {
                                    AppLogger.error("saveSuccess: IOException")
                                }
                            }
                        }
                    }
                    // When the launching intent's source extra is Himovie_LocalVideo, neither the
                    // viewer nor the scan broadcast runs, but setResult and finish below still do.
                    if ("Himovie_LocalVideo" != SafeIntent(mainActivity.intent).getStringExtra("source")) {
                        if (openUri != null) {
                            //uri为MediaStore接口返回值，可以直接通过startActivity打开导出的视频
                            val mContext: Context? = fragment.c_3
                            if (mContext != null) {
                                val packageManager = mContext.packageManager
                                // The photos package is chosen when it has a launch intent,
                                // otherwise gallery3d. Both are addressed with the same activity
                                // class name.
                                val photos = packageManager.getLaunchIntentForPackage("com.huawei.photos") != null
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.setDataAndType(openUri, "video/mp4")
                                val pkg = if (photos) "com.huawei.photos" else "com.android.gallery3d"
                                intent.setClassName(pkg, "com.huawei.gallery.app.SinglePhotoActivity")
                                // A missing viewer is ignored, so the flow still reaches setResult
                                // and finish.
                                try {
                                    mContext.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // not exists
                                }
                            }
                        } else {
                            //发送更新视频库的广播
                            val fileScanIntent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
                            val file = outputPath
                            fileScanIntent.data = Uri.fromFile(file)
                            mainActivity.sendBroadcast(fileScanIntent)
                        }
                    }

                    // This setResult with code 200 and an empty intent replaces the earlier
                    // RESULT_OK, so the caller receives 200 in every branch.
                    val intent = Intent()
                    mainActivity.setResult(200, intent)
                    mainActivity.finish()
                }
            }

            10 -> {
                val target = target as VideoModulePickFragment
                // S(0) runs while s still holds its old value, and s becomes 0 only afterwards,
                // before Q(). A click while s is already 0 does nothing.
                if (target.s != 0) {
                    target.S(0)
                    target.s = 0
                    target.Q()
                }
            }

            11 -> {
                val context = target as HomeWorkFragment
                val neededPermissions = HomeWorkFragment.storagePermissions
                // With storage permissions granted the media picker opens at once. Otherwise they
                // are requested with the explanation text plus CameraPermissionDeniedAction3 and
                // ReloadWorkAction built on the fragment.
                if (AudioPlayer.isGranted(
                        context.requireContext(),
                        neededPermissions
                    )
                ) {
                    context.openMediaPicker()
                } else {
                    PermissionRequester.requestPermissions(
                        context,
                        neededPermissions,
                        "权限说明：用于读取内外部存储，\n用于保存编辑视频",
                        CameraPermissionDeniedAction3(context),
                        ReloadWorkAction(context),
                    )
                }
            }
            else -> {
                // Any type outside 0 to 11 lands here, so target must then be a
                // ClickActionConfigDialog, which is passed with v to ClickActionConfigDialog.H.
                ClickActionConfigDialog.H(target as ClickActionConfigDialog, v)
            }
        }
    }
}
