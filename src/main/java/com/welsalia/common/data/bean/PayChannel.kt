package com.welsalia.common.data.bean

/** The payment channel picked on the VIP page. */
enum class PayChannel {
    WEPAY,
    ALIPAY
}
