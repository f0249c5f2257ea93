/*
 * Counts the skip label down from 5 to 1, one second per step, then shows the plain label and
 * calls closeCallback. start suspends for about five seconds; if its coroutine is cancelled during
 * a delay, the callback never runs.
 */
package com.welsalia.common.widget

import com.welsalia.common.databinding.AhzyLayoutAuditAdViewBinding
import kotlinx.coroutines.delay

class AdSkipCountdown(private val binding: AhzyLayoutAuditAdViewBinding, private val closeCallback: () -> Unit) {

    suspend fun start() {
        var second = 5

        while (second > 0) {
            binding.adSkip.text = "跳过 $second"
            second--
            delay(1000)
        }
        binding.adSkip.text = "跳过"
        closeCallback()
    }
}
