/*
 * Binds a view model to one tag hash ID, so that each invoke fetches that tag's full resource list
 * without filtering.
 */
package com.ralveza.ast.vm

import com.ralveza.ast.data.bean.VideoRes

class TheatreHashFetchLambda(
    private val viewModel: AstTheatreViewModel,
    private val hashId: String
) {
    suspend operator fun invoke(): List<VideoRes> {
        return viewModel.api.getTagResourceList(hashId).data
    }
}
