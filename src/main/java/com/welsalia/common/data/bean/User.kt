package com.welsalia.common.data.bean

/** The signed-in user; [vip] while a VIP purchase is in force. */
data class User(val nickName: String, val vip: Boolean = false)
