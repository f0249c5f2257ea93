package com.welsalia.topon

/**
 * The ad framework's global callback; [AdType] names the kind of ad a report is about.
 */
interface TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD, NATIVE }
}
