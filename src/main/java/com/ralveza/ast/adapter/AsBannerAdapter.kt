/*
 * A banner adapter that loads each VideoRes cover from thumb_url into the banner's image holder
 * with Glide.
 */
package com.ralveza.ast.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.VideoRes
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner pages of the tool home: one cover image per video.
 */
class AsBannerAdapter(private val context: Context, list: List<VideoRes>) : BannerImageAdapter<VideoRes>(list) {

    override fun onBindView(holder: BannerImageHolder, data: VideoRes, position: Int, size: Int) {
        // Each page's image view gets the same id, banner_item, and it is set again at every bind.
        holder.imageView.id = R.id.banner_item
        Glide.with(context).load(data.thumb_url).into(holder.imageView)
    }
}
