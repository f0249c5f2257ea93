package app.config2

import java.util.concurrent.TimeUnit

/**
 * 默认十秒
 */
data class TimeConfig(
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    val time: Long = 10
)
