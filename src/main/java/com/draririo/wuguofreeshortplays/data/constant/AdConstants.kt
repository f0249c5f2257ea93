package com.draririo.wuguofreeshortplays.data.constant

/** Ad positions (names the ad helpers are told) and how often the feeds show interstitials. */
object AdConstants {
    object AdOption {
        const val interAdHome = "interAdHome"
        const val rewardAdHome = "rewardAdHome"
        const val interAdHomeTab = "interAdHomeTab"
        const val interGoFollow = "interGoFollow"
        const val interAdLeave = "interAdLeave"
        const val homeDrawInter = "homeDrawInter"
        const val dramaDrawInter = "dramaDrawInter"
        const val videoDrawInter = "videoDrawInter"

        /** Step of the home feed's interstitial (every N pages); 0 turns it off. */
        var homeDrawInterNumber = 5

        /** Non-zero turns on the drama detail's interstitial. */
        var dramaDrawInterNumber = 1

        /** Non-zero turns on the little-video feed's interstitial. */
        var videoDrawInterNumber = 1
    }
}
