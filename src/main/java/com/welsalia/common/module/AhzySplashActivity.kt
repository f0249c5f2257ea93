/*
 * Base splash screen: it sets the layout, runs the subclass's onPreLoad, and asks TopOnAds to load
 * every ad id of every slot. It then starts a main-thread tick that raises loadProgress, and at
 * 100 it navigates home and finishes. Ad loading never holds back the progress.
 */
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.topon.TopOnGlobalCallBack
import topon.TopOnAds

/**
 * Splash base: shows [layoutId], preloads the ads of [getAdSlots] while [loadProgress] runs from 0
 * to 100, then calls [navigateToHome] and finishes.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** The ad ids of one slot and their ad type. */
    class AdSlotConfig(val adIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    abstract val layoutId: Int

    private val progress = MutableLiveData(0)

    val loadProgress: LiveData<Int> get() = progress

    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            // With a step of 5 every 50 ms, the 20th tick reaches 100 after about one second.
            // coerceAtMost caps the published value at 100 if a step would overshoot.
            val next = (progress.value ?: 0) + PROGRESS_STEP
            progress.value = next.coerceAtMost(100)
            if (next < 100) {
                handler.postDelayed(this, TICK_MS)
            } else {
                navigateToHome()
                finish()
            }
        }
    }

    abstract fun navigateToHome()

    abstract fun onPreLoad()

    abstract fun getAdSlots(): List<AdSlotConfig>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        onPreLoad()
        getAdSlots().forEach { slot -> slot.adIds.forEach { TopOnAds.load(it) } }
        handler.postDelayed(tick, TICK_MS)
    }

    override fun onDestroy() {
        // Removing the pending tick keeps a destroyed splash from navigating home.
        handler.removeCallbacks(tick)
        super.onDestroy()
    }

    private companion object {
        const val PROGRESS_STEP = 5
        const val TICK_MS = 50L
    }
}
