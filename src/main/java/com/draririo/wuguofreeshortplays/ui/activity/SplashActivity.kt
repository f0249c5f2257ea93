/*
 * Splash screen built on AhzySplashActivity. It gives the base class two ad slots, one
 * interstitial and one reward. It binds the base class's loadProgress to the sb_progress SeekBar,
 * and it opens MainActivity when navigateToHome is called.
 */
package com.draririo.wuguofreeshortplays.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.draririo.wuguofreeshortplays.R
import statusbar.StatusBarUtils

// 闪屏
@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    /**
     * Built once per activity and returned unchanged by every getAdSlots call. Each slot pairs an
     * array of ad IDs with a TopOn ad type.
     */
    private val adSlots: List<AhzySplashActivity.AdSlotConfig> = listOf(
        AhzySplashActivity.AdSlotConfig(arrayOf("YOUR_INTER_AD_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        AhzySplashActivity.AdSlotConfig(arrayOf("YOUR_REWARD_AD_ID"), TopOnGlobalCallBack.AdType.REWARD),
    )

    override val layoutId: Int
        get() = R.layout.activity_splash

    override fun navigateToHome() {
        val starter = IntentStarter.create(this)
        // If MainActivity is already in the task, activities above it are finished and that
        // instance receives the intent instead of a new one being created.
        starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        starter.startActivity(MainActivity::class.java, null)
    }

    override fun onPreLoad() {
    }

    override fun getAdSlots(): List<AhzySplashActivity.AdSlotConfig> = adSlots

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initSystemBar(this)
        StatusBarUtils.initNavigationBar(this)

        val loading = findViewById<SeekBar>(R.id.sb_progress)
        // Observing with the activity as owner stops progress updates once the activity is
        // destroyed, so the SeekBar is not touched after that.
        loadProgress.observe(this@SplashActivity) { loading.progress = it }
    }
}
