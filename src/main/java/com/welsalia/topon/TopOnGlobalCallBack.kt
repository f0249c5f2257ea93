package com.welsalia.topon

/**
 * The ad framework's global callback; [AdType] names the kind of ad a report is about: [a] a
 * failure with its message, [d] a load, [f] a show and [c] a click of the ad [id].
 */
interface TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD, NATIVE }

    fun a(type: AdType, msg: String?)

    fun c(type: AdType, id: String?)

    fun d(type: AdType, id: String?)

    fun f(type: AdType, id: String?)
}
