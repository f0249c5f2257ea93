/*
 * Holds the VIP page's selected good and a countdown in milliseconds whose phase is tied to a
 * start time saved on first use. The countdown repeats every 30 minutes from that saved moment, so
 * a later visit resumes the same cycle rather than restarting it.
 */
package com.belnevel.shisy.module.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.util2.applyValue
import app.util2.getLong2
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import java.util.Calendar

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    val selectedGood = MutableLiveData<GoodInfo?>()

    val goodInfoLiveData = MutableLiveData<GoodInfo>()

    val countDown: MutableLiveData<Long>

    init {
        val l = MutableLiveData(0L)
        var last = app.getLong2("vip_count_down_start", 0L)
        // A stored value of 0 means no start time has been saved yet, so the current time is
        // stored and the countdown begins at 1799999 ms.
        if (last == 0L) {
            app.applyValue("vip_count_down_start", Calendar.getInstance().timeInMillis)
            last = 1799999L
        } else {
            val l1 = Calendar.getInstance().timeInMillis - last
            val begin = 30 * 60 * 1_000L
            // For example, 45 minutes after the saved start, l1 % begin is 15 minutes, leaving
            // 900000 ms.
            last = begin - l1 % begin
        }
        l.value = last
        countDown = l
    }

}
