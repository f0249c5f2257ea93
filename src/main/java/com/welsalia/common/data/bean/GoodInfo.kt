package com.welsalia.common.data.bean

/**
 * A VIP good as the goods server lists it. [reducedPrice] is the retention discount, offered only
 * when [reducedSwitch] is set.
 */
data class GoodInfo(
    val originalPrice: Double = 0.0,
    val realPrice: Double = 0.0,
    val reducedPrice: Double? = null,
    val reducedSwitch: Boolean? = null,
)
