/*
 * Routes a view click to one of eighteen handlers, chosen by the integer kind fixed at
 * construction, and casts target to the screen or dialog that handler serves. Most branches are
 * short: navigating, going back, dismissing a dialog, swapping loading views, or starting a
 * material query. The VideoModulePickFragment branch checks the selected resources against the
 * template and shows a dimmed compose progress dialog. It then collects the template materials
 * that have no local file, enqueues a network download for them, and schedules a repeating
 * TemplateDownloadTask that holds the TemplateDownloadCallback. Kinds 15, 16 and above pass the
 * click to static helpers on three reader config dialogs.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.navigation.NavDestination
import bean.FilterData
import callback.SoundEffectCallback
import com.welsalia.base.util.FragmentNavigator
import com.huawei.hms.audioeditor.ui.R
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialPanelFragment
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException
import com.huawei.hms.videoeditor.sdk.util.HVEUtil
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingViewModel
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectItemFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.fragment.ExclusiveFilterPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextFlowerFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel
import com.huawei.hms.videoeditor.ui.template.bean.MaterialData
import com.huawei.hms.videoeditor.ui.template.module.TemplateHomeFragment
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePickFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R as DemoR
import com.ralveza.ast.fragment.LikeOrCollectFragment
import compose.ComposeProgressDialog
import dialog.ConfirmDialog
import digest.DigestUtil
import download.MaterialsDownloadParams
import event.MaterialsDownloadEvent
import event.MaterialsRequest
import executor.MaterialsExecutor
import holder.DownloadParams
import io.legado.app.ui.book.read.config.ClickActionConfigDialog
import io.legado.app.ui.book.read.config.ReadStyleDialog
import io.legado.app.ui.book.read.config.TipConfigDialog
import java.util.Timer
import listener.MaterialsDownloadListener
import logging.AppLogger as TemplateLog
import app.db.MaterialDb as MaterialsLocalRepository
import network.MaterialsNetwork
import network.MaterialsResponseCallback
import progress.RecognitionProgressDialog
import project.ProjectHolder
import report.MaterialsReporter
import request.MaterialIdsQuery
import resource.TemplateDownloadCallback
import resource.TemplateDownloadTask
import resource.TemplateResourceManager
import template.ComposeDismissListener
import text.StringChecks
import app.util2.ToastHelper

/**
 * Click listener that runs the handler selected by [kind] against [target].
 */
class FragmentClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Casts are unchecked, so kind must match the class of target; any kind above 16 is handled as
     * a TipConfigDialog.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                with(target as LikeFragment) {
                    FragmentNavigator.from(this).startFragment(MineFragment2::class.java, null)
                }
            }
            1 -> {
                with(target as AudioMaterialPanelFragment) {
                    f_3.navigate(R.id.audioMaterialSearchPanelFragment)
                }
            }
            2 -> {
                with(target as ConfirmDialog) {
                    // The listener is optional and is called before the dialog closes; the dialog
                    // is dismissed whether or not a listener is set.
                    listener?.onConfirm()
                    dismiss()
                }
            }
            3 -> {
                with(target as AiHairFragment) {
                    g.onBackPressed()
                }
            }
            4 -> {
                with(target as AnimationPanelFragment) {
                    var transitionViewModel = y
                    // When D is 0, q is hidden and s is shown before the fixed id string is passed
                    // to l.b.
                    if (D == 0) {
                        q.visibility = View.GONE
                        s.visibility = View.VISIBLE
                    }
                    transitionViewModel.l.b("110000000000000012")
                }
            }
            5 -> {
                with(target as SoundEffectFragment) {
                    // The views are swapped before the query is handed to MaterialsExecutor;
                    // results go to a SoundEffectCallback built on the view model q.
                    v.visibility = View.GONE
                    w.visibility = View.VISIBLE

                    var soundEffectViewModel = q
                    MaterialsExecutor.execute(
                        MaterialIdsQuery(arrayListOf("110000000000000013")),
                        SoundEffectCallback(soundEffectViewModel)
                    )
                }
            }
            6 -> {
                with(target as RecognitionProgressDialog) {
                    // The dialog is dismissed first. The rest runs only when a cancel listener is
                    // set, and that listener must be an x_2 whose b and c cast to
                    // VideoClipsActivity and HVEAsset, or the casts throw.
                    dismiss()
                    val listener = cancelListener
                    if (listener != null) {
                        val interruptAction = listener as androidx.media3.exoplayer.analytics.x_2
                        val activity = interruptAction.b as VideoClipsActivity
                        val asset = interruptAction.c as HVEAsset
                        // The asset goes to FaceBlockingViewModel.i, the identify_interrupts
                        // string is shown as a toast, and the activity's c1 is cleared.
                        FaceBlockingViewModel.i(asset)
                        ToastHelper.show(activity, activity.getString(DemoR.string.identify_interrupts))
                        activity.c1 = null
                        com.huawei.hms.videoeditor.ui.mediaeditor.menu.j_2.b_2.a.g()
                    }
                }
            }
            7 -> {
                with(target as EffectItemFragment) {
                    // When v is 0, n is hidden and p and q are shown; loading starts only when
                    // both s.p and t are non-null, and it is passed t and v.
                    if (v == 0) {
                        n!!.visibility = View.GONE
                        p!!.visibility = View.VISIBLE
                        q!!.visibility = View.VISIBLE
                    }
                    val loader = s!!.p
                    if (loader != null && t != null) {
                        loader.load(t, v)
                    }
                }
            }
            8 -> {
                with(target as FilterPanelFragment) {
                    // position is fixed at 0, so this branch only ever reads the first entry of M.
                    var position = 0
                    C.contentDescription = getString(DemoR.string.no_filter)
                    // C is set selected just before the check, so the block below always runs.
                    C.isSelected = true
                    if (C.isSelected) {
                        // For an entry at 0 whose effect is non-null, the effect's h goes either
                        // to N.J when L is true (skipped if N is null), or to the preview timeline
                        // lane found by the effect's i, followed by v.B with the view model's Q.
                        if (M[position] != null) {
                            val selectedFilterData = (M[position] as FilterData).effect
                            if (selectedFilterData != null) {
                                val presetFiltersViewModel = t
                                val hveEditor = v
                                val selectedMaskAsset = N
                                val isAssetCanEdit = L
                                if (isAssetCanEdit) {
                                    selectedMaskAsset?.J(selectedFilterData.h)
                                } else {
                                    val timeLine = EditPreviewViewModel.v()
                                    if (hveEditor != null && timeLine != null) {
                                        val lane = timeLine.B(selectedFilterData.i)
                                        if (lane != null) {
                                            lane.h(selectedFilterData.h)
                                            hveEditor.B(presetFiltersViewModel.Q)
                                        }
                                    }
                                }
                            }
                            // M is then emptied, progress bar o is set to 80, and adapter B's p is
                            // reset to -1; the old row is redrawn only if one was set. For
                            // example, p of 4 becomes -1 and row 4 is refreshed.
                            M.clear()
                            o.progress = 80
                            o.invalidate()
                            val previousSelectPosition = B.p
                            B.p = -1
                            if (previousSelectPosition != -1) {
                                B.notifyItemChanged(previousSelectPosition)
                            }
                        }
                        // O(false) runs even when M has no entry at 0; v.z gets v.s().c_3 only
                        // when v and v.s() are non-null.
                        O(false)
                        if (null != v && null != v.s()) {
                            val currentTotalTime = v.s().c_3
                            v.z(currentTotalTime)
                        }
                    }
                }
            }
            9 -> {
                with(target as ExclusiveFilterPanelFragment) {
                    g.onBackPressed()
                }
            }
            10 -> {
                with(target as GeneralSpeedFragment) {
                    S()
                }
            }
            11 -> {
                with(target as EditTextFlowerFragment) {
                    if (v == 0) {
                        // When v is 0, o is hidden and q and r are shown; n.e is called with v in
                        // every case.
                        o!!.visibility = View.GONE
                        q!!.visibility = View.VISIBLE
                        r!!.visibility = View.VISIBLE
                    }
                    n!!.e(v)
                }
            }
            12 -> {
                with(target as TemplateHomeFragment) {
                    r.visibility = View.GONE
                    o.h()
                }
            }
            13 -> {
                with(target as VideoModulePickFragment) {
                    // Acts only while the nav controller u is still on videoModulePickFragment and
                    // q0 is set; otherwise the click does nothing.
                    val curDest: NavDestination? = u!!.currentDestination

                    if (curDest != null && curDest.id == DemoR.id.videoModulePickFragment && q0 != null) {
                        if (v != null && v.size > 0) {
                            // Selected resources map by index to the entries of q0.b. A size
                            // mismatch, for example 3 selected against 4 entries, is logged and
                            // ends the click.
                            if (v.size != q0.b.size) {
                                TemplateLog.error(
                                    "resource path is illegal, path size is: " + v.size +
                                            "; should be: " + q0.b.size
                                )
                            } else {
                                for (i in q0.b.indices) {
                                    // Each entry's e takes the b_5 of the MaterialData at the same
                                    // index.
                                    q0.b[i].e = (v[i] as MaterialData).b_5
                                }

                                val hostActivity = h
                                C = ComposeProgressDialog(hostActivity, hostActivity.getString(DemoR.string.module_compose))
                                C.setOnDismissListener(ComposeDismissListener(this))

                                // Sets the host window g's alpha to 0.6 and adds FLAG_DIM_BEHIND
                                // before the dialog appears.
                                val lp = g.window.attributes
                                lp.alpha = 0.6f
                                g.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                                g.window.attributes = lp

                                val dialog = C
                                dialog.show()
                                C.loadingView.visibility = View.VISIBLE
                                // Sizing is applied after show(), so the dialog takes full width
                                // and the height of its content.
                                if (C.window != null) {
                                    val dialogAttributes = C.window!!.attributes
                                    dialogAttributes.width = WindowManager.LayoutParams.MATCH_PARENT
                                    dialogAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                                    C.window!!.attributes = dialogAttributes
                                }
                                C.cancelListener = androidx.media3.common.j_2(5)
                                s0.sendEmptyMessage(65537)

                                val templateId = q0.a
                                val callBack = r0
                                val manager = TemplateResourceManager.INSTANCE
                                // A missing callback only logs. An empty template id logs and
                                // calls onFail on the callback. In both cases no download starts.
                                if (callBack == null) {
                                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("downloadTemplateResource param error !")
                                } else if (StringChecks.isEmpty(templateId)) {
                                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("downloadTemplateResource param error !")
                                    callBack.onFail()
                                } else {
                                    // currentThreadTimeMillis is the calling thread's CPU time,
                                    // not wall-clock time; it becomes the callback's startTime.
                                    val startTime = SystemClock.currentThreadTimeMillis()
                                    val params = DownloadParams()
                                    params.context = HVEEditorLibraryApplication.c_3
                                    params.templateId = templateId
                                    val downloadCallback = TemplateDownloadCallback(
                                        manager,
                                        templateId,
                                        callBack,
                                        startTime
                                    )

                                    val templateHolder = TemplateResourceManager.getProjectHolder(templateId)
                                    val assetsList = HVEUtil.a(templateHolder?.project)
                                    // Ids of materials that have no usable local file yet
                                    val materialIds = ArrayList<String>()
                                    // A material is skipped only when its stored path is non-empty
                                    // and passes a_2.h. For example, with ids [x, y] where only x
                                    // has such a path, materialIds becomes [y].
                                    for (id in assetsList as List<String>) {
                                        val localPath = MaterialsLocalRepository().queryById(id).g
                                        if (!TextUtils.isEmpty(localPath) &&
                                            androidx.appcompat.graphics.drawable.a_2.h(localPath)
                                        ) {
                                            continue
                                        }
                                        materialIds.add(id)
                                    }
                                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("downloadResource")

                                    // The project is looked up again under the id kept in params;
                                    // if it is null, the whole download fails through
                                    // downloadCallback.onFail.
                                    val dataSetId = params.templateId as String
                                    val dataSet = TemplateResourceManager.getProjectHolder(dataSetId)
                                    val hveDataSet = dataSet?.project

                                    if (hveDataSet != null) {
                                        // With no missing materials the network step is skipped
                                        // and the task is scheduled at once.
                                        if (materialIds.size > 0) {
                                            com.huawei.hms.videoeditor.sdk.util.EditorLog.info(
                                                "download materials, size is :" + materialIds.size
                                            )
                                            val context = params.context as Context
                                            val repository = MaterialsLocalRepository()
                                            if (materialIds.size > 0) {
                                                val downloadParams = MaterialsDownloadParams()
                                                downloadParams.ids = materialIds
                                                val downloadListener = MaterialsDownloadListener(context, repository)
                                                if (materialIds.size <= 0) {
                                                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("materials id is null")
                                                    downloadListener.onError(MaterialsException("materials id is null", 5L))
                                                    MaterialsReporter.reportFailure(5.toString())
                                                } else {
                                                    // The event carries the missing ids with request
                                                    // type 1003. Its string form is hashed into
                                                    // cacheKey, which goes to the response callback with
                                                    // the attempts array [0, 1].
                                                    val event = MaterialsDownloadEvent()
                                                    event.ids = downloadParams.ids
                                                    event.setRequestType(1003)
                                                    event.prepare()
                                                    val attempts = intArrayOf(0, 1)
                                                    val cacheKey = DigestUtil.hash(event.toString())
                                                    val request = MaterialsRequest(null)
                                                    request.callback = MaterialsResponseCallback(
                                                        attempts,
                                                        downloadListener,
                                                        event,
                                                        request,
                                                        cacheKey
                                                    )
                                                    MaterialsNetwork.enqueue(request.createCall(event), downloadListener)
                                                }
                                            }

                                            // If this check fails after the request is enqueued,
                                            // the template download is reported as failed and the
                                            // handler returns before any task is scheduled.
                                            if (!com.huawei.hms.videoeditor.sdk.p.b_2.a()) {
                                                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("has no network")
                                                MaterialsException("DownloadResource is Fail, network not connect", 20L)
                                                downloadCallback.onFail()
                                                return
                                            }
                                        } else {
                                            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("has no download materials")
                                        }

                                        // The task gets a one-element ProjectHolder list, stored
                                        // in param.b, whose holder wraps the project.
                                        val param = com.google.android.gms.internal.cast.z_2()
                                        val assetsIndexList = ArrayList<ProjectHolder>()
                                        val indexHolder = ProjectHolder()
                                        assetsIndexList.add(indexHolder)
                                        indexHolder.project = hveDataSet
                                        param.b = assetsIndexList
                                        val currentTime = System.currentTimeMillis()
                                        // The task first runs after 100 ms and then every 500 ms
                                        // on the Timer's own background thread. It gets the
                                        // missing ids, the callback and a wall-clock start time.
                                        Timer().schedule(
                                            TemplateDownloadTask(
                                                materialIds, downloadCallback, indexHolder, dataSet, param, currentTime
                                            ), 100L, 500L
                                        )
                                    } else {
                                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("HveDataProject value is null.")
                                        MaterialsException("DownloadResource is Fail, HveDataProject is null", 14L)
                                        downloadCallback.onFail()
                                    }
                                }
                            }
                        } else {
                            // With no selected resources the error is logged, and a runnable is
                            // posted to the UI thread only if activity is non-null.
                            TemplateLog.error("resource path is null, ")
                            val activity = activity
                            if (activity != null) {
                                activity.runOnUiThread(androidx.constraintlayout.motion.widget.a_2(5, this, activity))
                            }
                        }
                    }
                }
            }
            14 -> {
                with(target as LikeOrCollectFragment) {
                    onToolbarBackPress()
                }
            }
            15 -> {
                // Kinds 15 and 16, and every kind above 16, pass the dialog and the clicked view
                // to a static helper on that dialog's class.
                ClickActionConfigDialog.F(target as ClickActionConfigDialog, view)
            }
            16 -> {
                ReadStyleDialog.E(target as ReadStyleDialog, view)
            }
            else -> {
                TipConfigDialog.G(target as TipConfigDialog, view)
            }
        }
    }
}
