package com.ralveza.ast.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The watermark server's analysis of a share link: [type] tells video from image ("image", "img",
 * "2"), [content] holds the clean link and its title.
 */
@Parcelize
data class AnalysisDataResult(
    val type: String?,
    val content: Content
) : Parcelable {

    @Parcelize
    data class Content(
        val url: String?,
        val title: String?,
        val video: List<String>?
    ) : Parcelable
}
