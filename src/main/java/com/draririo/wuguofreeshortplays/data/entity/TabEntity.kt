package com.draririo.wuguofreeshortplays.data.entity

/** One home tab: its page [index] and [title]. */
data class TabEntity(val index: Int, val title: String)
