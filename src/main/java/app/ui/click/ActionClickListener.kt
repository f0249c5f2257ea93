package app.ui.click

import android.view.View

import com.welsalia.base.util.FragmentStarter
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment
import com.draririo.wuguofreeshortplays.ui.view.HeadBar
import com.huawei.hms.audioeditor.ui.R
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectItemFragment
import com.huawei.hms.network.httpclient.HttpClient
import com.huawei.hms.network.httpclient.Request
import com.huawei.hms.videoeditor.ui.common.BaseFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CustomCurveSpeedFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextAnimateFragment
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleReplaceFragment
import com.ralveza.ast.dialog.MessageDialog
import com.belnevel.shisy.module.main.home.control.ControlFragment

import io.legado.app.ui.book.read.ReadMenu

import common.CollectionUtils
import appconfig.AppConfigHolder
import logging.AppLogger
import layout.LayoutMath
import request.RequestThrottle
import request.SpeakerListCallback
import app.style.FlaggedRef
import app.payload.TtsEngine
import app.payload.SpeakerListCallback as SpeakerListCallbackZe
import app.payload.ApiRequestHelper

/**
 * Shared click listener that runs the handler selected by [type] on [target].
 */
class ActionClickListener(@JvmField val target: Any?, @JvmField val type: Int) : View.OnClickListener {
    /**
     * Each branch casts target to the class that branch expects, so whoever builds this listener
     * must pair type and target to match, or the click throws ClassCastException. Any type other
     * than 0 through 11, negatives included, falls to the else branch and treats target as a
     * ReadMenu.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as AhzyTeenagerOpenedFragment
                val starter = FragmentStarter.Factory.from(fragment)
                // Passes 1 both as the "type" extra and as the second argument of start, where
                // BranchClickListener's branch 0 passes 4 for the same fragment and destination.
                starter.putExtra("type", 1)
                starter.start(AhzyTeenagerInputPwdCommonFragment::class.java, "1")
            }
            1 -> {
                // The handling lives in HeadBar.handleClick, which receives both the bar and the
                // clicked view.
                HeadBar.handleClick(target as HeadBar, view)
            }
            2 -> {
                val fragment = target as AudioMaterialSearchPanelFragment
                // Resets the search in this order: page index back to 0, results emptied, query
                // text cleared, clear button hidden, and the adapter notified last so the list
                // redraws from the emptied data.
                fragment.pageIndex = 0
                fragment.materialList.clear()
                fragment.searchEditText.setText("")
                fragment.clearButton.setVisibility(View.GONE)
                fragment.adapter.notifyDataSetChanged()
            }
            3 -> {
                val fragment = target as AudioTextToSpeechPanelFragment
                // The pending items are cleared before they are refilled, so it stays empty when no speakers
                // are returned.
                fragment.pendingItems.clear()
                fragment.updateConfig(null)
                // Speaker names and language names are read again from the inner synthesizer on
                // every click, so the popup reflects the engine's current lists.
                fragment.aiTypeNames = fragment.synthesizer.synthesizer.getSpeakerNames()
                fragment.languageNames = fragment.synthesizer.synthesizer.getLanguages()
                // With no speakers, the error is only logged and no popup is shown.
                if (fragment.aiTypeNames.size < 1) {
                    AppLogger.error("can't get speaker list!")
                } else {
                    // The first speaker language and first language name become the defaults only while voiceName and languageDesc
                    // are still empty strings.
                    if (fragment.voiceName == "") {
                        fragment.voiceName = fragment.aiTypeNames[0]
                        fragment.selectedVoice = fragment.aiTypeNames[0]
                    }
                    if (fragment.languageDesc == "") {
                        fragment.languageDesc = fragment.languageNames[0]
                        fragment.savedLanguageDesc = fragment.languageNames[0]
                    }
                    // Both paths end in findSpeakers(voiceName), which returns the list used
                    // below. On first run a speaker-info request may also be enqueued, but the
                    // list is not held back until that request completes.
                    val list = if (fragment.firstRun) {
                        val synthesizer = fragment.synthesizer
                        val speaker = fragment.voiceName
                        val engine: TtsEngine = synthesizer.synthesizer
                        val throttle = RequestThrottle.Holder.INSTANCE
                        val callback = SpeakerListCallbackZe(engine, speaker)
                        // Requests for the speaker info are throttled to one per 300 ms.
                        val currentTimeMillis = System.currentTimeMillis()
                        // Worked example: with lastRequestTime at 1000 a click at 1250 gives 250,
                        // which is not above 300, so nothing is sent; a click at 1301 gives 301
                        // and goes ahead. lastRequestTime is stored before loaded is checked, so
                        // the 300 ms window restarts even when no request is made.
                        if (currentTimeMillis - throttle.lastRequestTime > 300L) {
                            throttle.lastRequestTime = currentTimeMillis
                            // Once the throttle is marked loaded, the callback is told 0 straight
                            // away and no network call is made.
                            if (throttle.loaded) {
                                callback.onResult(0)
                            } else {
                                val client: HttpClient = ApiRequestHelper.getHttpClient()
                                // The response callback gets the throttle, the engine callback and
                                // this click's time, so the response can be tied back to the same
                                // throttle state.
                                val responseCallback = SpeakerListCallback(throttle, callback, currentTimeMillis)
                                // The base URL from AppConfigHolder goes through toSafeString, the
                                // fixed service path is appended, and buildUrl turns the result
                                // into the request URL.
                                val url = ApiRequestHelper.buildUrl(
                                    CollectionUtils.toSafeString(AppConfigHolder.getInstance().baseUrl)
                                            + "/v1/audioeditor/gateway/ai/emotiontts/service/info"
                                )
                                val builder: Request.Builder = client.newRequest()
                                builder.url(url).method("GET")
                                // Every header from getHeaders is copied onto the request, and
                                // each key and value is cast to String, so an entry of any other
                                // type throws here.
                                for (entry in ApiRequestHelper.getHeaders().entries) {
                                    builder.addHeader(entry.key as String, entry.value as String)
                                }
                                // enqueue returns at once, and the response arrives later through
                                // responseCallback while this method carries on to findSpeakers.
                                client.newSubmit(builder.build()).enqueue(responseCallback)
                            }
                        }
                        synthesizer.synthesizer.findSpeakers(speaker)
                    } else {
                        val synthesizer = fragment.synthesizer
                        val speaker = fragment.voiceName
                        synthesizer.synthesizer.findSpeakers(speaker)
                    }
                    // An empty list adds nothing and shows no popup.
                    if (list.size > 0) {
                        // buildItems receives the current styleIndex together with the speaker
                        // list.
                        fragment.pendingItems.addAll(LayoutMath.buildItems(fragment.styleIndex, list))
                        // When no style is selected, the first item is marked as selected and its
                        // speaker id is stored in styleIndex.
                        if (fragment.styleIndex == -1) {
                            (fragment.pendingItems[0] as FlaggedRef).enabled = true
                            // The holder name is parsed with toInt, so a name of "12" gives a
                            // styleIndex of 12, while a non-numeric name throws
                            // NumberFormatException.
                            fragment.styleIndex = (fragment.pendingItems[0] as FlaggedRef).holder.name.toInt()
                        }
                        @Suppress("UNCHECKED_CAST")
                        fragment.showAiTypePopup(fragment.pendingItems as List<FlaggedRef>)
                    }
                }
            }
            4 -> {
                val fragment = target as SoundEffectItemFragment
                // Runs only while the text of m differs from the filter_no_result string; while
                // that string is shown the click does nothing.
                if (fragment.resources.getString(R.string.filter_no_result) != fragment.m.text.toString()) {
                    fragment.o.setVisibility(View.GONE)
                    fragment.k.setVisibility(View.VISIBLE)
                    fragment.r.b(fragment.t, fragment.v)
                }
            }
            5 -> {
                val fragment: BaseFragment = target as MaskEffectFragment
                fragment.g.onBackPressed()
            }
            6 -> {
                val fragment = target as CustomCurveSpeedFragment
                val points = fragment.r
                // A null r leaves everything unchanged. Otherwise r is cleared before s is added,
                // so r ends up holding only s's items rather than both sets, and that refilled
                // list is what O and o.a work with.
                if (points != null) {
                    points.clear()
                    fragment.r.addAll(fragment.s)
                    fragment.O()
                    fragment.o.a(fragment.r)
                }
            }
            7 -> {
                val fragment = target as EditTextAnimateFragment
                // The visibility swap happens only when D is 0, but the call on x.l.b runs on
                // every click.
                if (fragment.D == 0) {
                    fragment.q.setVisibility(View.GONE)
                    fragment.s.setVisibility(View.VISIBLE)
                }
                fragment.x.l.b("110000000000000024")
            }
            8 -> {
                val activity = target as MediaPickActivity
                // Flips K0, so false becomes true and true becomes false, and y0's selected state
                // follows the new value.
                activity.K0 = !activity.K0
                val selected = activity.K0
                activity.y0.setSelected(selected)
            }
            9 -> {
                val fragment = target as VideoModuleReplaceFragment
                // When p is already 0 the click does nothing; otherwise p is set to 0 before P(0)
                // and O() run, so a second click right after is a no-op.
                if (fragment.p != 0) {
                    fragment.p = 0
                    fragment.P(0)
                    fragment.O()
                }
            }
            10 -> {
                val dialog = target as MessageDialog
                // When dismissOnClick is false the dialog stays open and the click has no other
                // effect here.
                if (dialog.dismissOnClick) {
                    dialog.dismiss()
                }
            }
            11 -> {
                val fragment = target as ControlFragment
                // Back handling is left to the fragment's onToolbarBackPress.
                fragment.onToolbarBackPress()
            }
            else -> {
                ReadMenu.handleClick(target as ReadMenu, view)
            }
        }
    }

}
