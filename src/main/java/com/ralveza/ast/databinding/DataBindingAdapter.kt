/*
 * Defines binding adapters for layout attributes: two load images through Glide, one sets a given
 * drawable directly, and one rounds a view's corners by giving it an outline and clipping to it.
 */
package com.ralveza.ast.databinding

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import gif.GifOptions

// 加载gif图片 提供给 xml使用
@BindingAdapter(value = ["bindGif"])
fun bindGif(imageView: ImageView, imgRs: Int) {
    // The same options are applied both as a general transform and as a GifDrawable transform, so
    // animated and static results are both handled.
    val options = GifOptions()
    /*
     * 传递imgRs为int值R.drawable.xxx
    */
    Glide.with(imageView).load(imgRs).optionalTransform(options)
        .optionalTransform(GifDrawable::class.java, GifDrawableTransformation(options)).into(imageView)
}


@BindingAdapter(value = ["bindVideoAlbumImage"])
fun bindVideoAlbumImage(imageView: ImageView, videoPath: String) {
    Glide.with(imageView)
        .load(if (videoPath.startsWith("http")) videoPath else "file://$videoPath").into(imageView)
}

@BindingAdapter("loadImageDrawable")
fun loadImageDrawable(imageView: ImageView, drawable: Drawable) {
    imageView.setImageDrawable(drawable)
}

@BindingAdapter("radius")
fun radius(view: View, radius: Float) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The bounds are read from the view each time the outline is requested, so the rounded
            // rect covers the view's current size.
            val left = 0
            val top = 0
            val right = view.width
            val bottom = view.height
            // dp to px
            val cornerRadius =
                radius * view.context.resources.displayMetrics.density + 0.5f
            outline.setRoundRect(left, top, right, bottom, cornerRadius)
        }
    }
    // Without clipToOutline the outline would not clip the view's drawn content.
    view.clipToOutline = true
}
