package com.draririo.wuguofreeshortplays.bean

/** One drama introduction: cover image, title, rating image, actors and synopsis. */
data class ImageaAndText(val image: Int, val title: String, val rate: Int, val actors: String, val intro: String)
