package com.welsalia.retry

import logging.AppLog
import kotlinx.coroutines.delay

/**
 * Endlessly waits [retryGap] milliseconds and then retries, logging each outcome.
 */
class RetryWithDelayTask(private val retryGap: Long) {
    suspend fun run() {
        while (true) {
            // Waiting comes first, so the first ping starts one full gap after run(); cancellation
            // thrown by delay ends the loop.
            delay(retryGap)
            runCatching {
                PingProbe.ping()
            }.onSuccess {
                AppLog.log("retry success")
            }.onFailure {
                AppLog.log("retry fail: ${it.message}")
            }
        }
    }
}
