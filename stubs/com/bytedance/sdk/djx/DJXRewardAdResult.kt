// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here): the outcome
// of the app's reward ad, handed to IDJXDramaUnlockListener.CustomAdCallback.onRewardVerify.
package com.bytedance.sdk.djx

class DJXRewardAdResult(val isVerify: Boolean)
