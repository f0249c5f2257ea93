// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here): what the
// app answers when the drama-detail widget starts an unlock flow (IDJXDramaUnlockListener).
package com.bytedance.sdk.djx.model

/**
 * Asks to unlock episode [index] (1-based) of drama [dramaId] by [method]. [isUnlock] true says the
 * app has already granted it; false with METHOD_AD makes the widget ask the app for a reward ad
 * (showCustomAd) and unlock only on a verified reward.
 */
class DJXDramaUnlockInfo(
    val dramaId: Long,
    val index: Int,
    val method: DJXDramaUnlockMethod,
    val isUnlock: Boolean,
    val unlockMode: DJXUnlockModeType
)

enum class DJXDramaUnlockMethod { METHOD_AD }

/** CONTINUES: after this unlock, the next locked episode starts its flow marked as a continuity unlock. */
enum class DJXUnlockModeType { UNLOCKTYPE_DEFAULT, UNLOCKTYPE_CONTINUES }
