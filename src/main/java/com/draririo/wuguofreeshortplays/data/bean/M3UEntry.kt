package com.draririo.wuguofreeshortplays.data.bean

/** One channel line of an M3U list: its name, group, logo and stream address. */
data class M3UEntry(
    val name: String,
    val group: String?,
    val logo: String?,
    val url: String
)
