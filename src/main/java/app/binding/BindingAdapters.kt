/*
 * Data-binding adapters that turn layout attributes into view calls: drawables from AppCompat
 * resources, images through Glide, background and text colours, debounced clicks, touch scaling,
 * visibility and rounded-outline clipping. The generated binding code calls each static adapter
 * whenever its bound value changes. Both click adapters wrap the given listener in a debouncing
 * class, so rapid taps reach it at most once per 500 ms window.
 */
package app.binding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import koin.KoinHolder
import java.io.File

/**
 * 全局的视图适配器
 */
object BindingAdapters {
    @BindingAdapter("bindDrawableToImageView")
    @JvmStatic
    fun ImageView.bindDrawableRes(resId: Int?) {
        // A null id leaves the current drawable in place.
        resId ?: return
        setImageDrawable(AppCompatResources.getDrawable(context, resId))
    }

    @BindingAdapter("bindFilePathOrUriToImage")
    @JvmStatic
    fun ImageView.bindFilePathOrUri(strIsUriOrPath: String?) {
        strIsUriOrPath?.let {
            val uri = if (strIsUriOrPath.contains("://")) {
                Uri.parse(strIsUriOrPath)
            } else {
                Uri.fromFile(File(strIsUriOrPath))
            }
            Glide.with(this).load(uri).into(this)
        }
    }

    @BindingAdapter("bindQMUIDrawableBgColor")
    @JvmStatic
    fun ViewGroup.bindBackgroundColor(color: Int?) {
        // The view's background must already be a QMUIRoundButtonDrawable, or the cast below
        // throws ClassCastException.
        color ?: return
        val drawable = background
        val backgroundColor = ColorStateList.valueOf(color)
        (drawable as QMUIRoundButtonDrawable).setColor(backgroundColor)
    }


    @BindingAdapter(
        value = ["bindSrcToImage", "bindSrcDefaultToImage", "bindSrcErrorToImage"],
        requireAll = false
    )
    @JvmStatic
    fun ImageView.bindSrcWithFallback(src: String?, defaultDrawable: Drawable?, errorDrawable: Drawable?) {
        // 如果加载结果为null，应用 defaultDrawable 到 ImageView
        src?.let {
            // Glide shows defaultDrawable while loading and errorDrawable on failure; either may
            // be null when its attribute is not set.
            Glide.with(this)
                .load(it)
                .placeholder(defaultDrawable)
                .error(errorDrawable)
                .into(this)
        } ?: run {
            // With no source, the default drawable is shown directly, which clears any earlier
            // image when the default is null too.
            setImageDrawable(defaultDrawable)
        }
    }

    @BindingAdapter("bindTextColor")
    @JvmStatic
    fun TextView.bindTextColor(textColor: String?) {
        textColor?.let {
            // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for strings it cannot read.
            setTextColor(Color.parseColor(it))
        }
    }

    @BindingAdapter(value = ["android:onBindClick"], requireAll = false)
    @JvmStatic
    fun bindOnClick(view: View, listener: (() -> Unit)?) {
        // A null listener yields a null click listener, which removes any previous handler.
        val clickListener = listener?.let {
            DebouncedClickListener(it)
        }
        view.setOnClickListener(clickListener)
    }

    @BindingAdapter("bindTouchScale")
    @JvmStatic
    fun View.bindTouchScale(scaleOrigin: Float?) {
        scaleOrigin ?: return
        // A null scale keeps whatever touch listener the view already has.
        setOnTouchListener(TouchScaleListener(scaleOrigin))
    }

    @BindingAdapter(value = ["isShow"], requireAll = false)
    @JvmStatic
    fun bindGone(view: View, isShow: Boolean) {
        view.applyVisibility(isShow, View.GONE)
    }

    @BindingAdapter(value = ["isVisible"], requireAll = false)
    @JvmStatic
    fun View.bindInvisible(isShow: Boolean) {
        applyVisibility(isShow, View.INVISIBLE)
    }

    @JvmStatic
    fun View.applyVisibility(isShow: Boolean, hiddenVisibility: Int) {
        // GONE removes the view from layout, while INVISIBLE hides it but keeps its space.
        visibility = if (isShow) View.VISIBLE else hiddenVisibility
    }

    @BindingAdapter("radius")
    @JvmStatic
    fun View.bindRadius(radius: Float) {
        // Fractional dp values are truncated, so 8.7 becomes 8 before conversion to pixels.
        val radiusInt = radius.toInt()
        this.outlineProvider = object : ViewOutlineProvider() {

            // The outline is rebuilt from the view's current size each time it is requested, so
            // the corners follow later resizes.
            public override fun getOutline(view: View, outline: Outline) {
                val width = view.width
                val height = view.height
                val topX = 0
                val topY = 0
                // 圆角按全局注入的 Context 换算
                val appContext = KoinHolder.getKoin().get<Context>()
                outline.setRoundRect(topX, topY, width, height, QMUIDisplayHelper.dp2px(appContext, radiusInt).toFloat())
            }
        }
        // Without clipping, the outline would only shape shadows, not the drawn content.
        clipToOutline = true
    }

    @BindingAdapter(value = ["bg_color"], requireAll = false)
    @JvmStatic
    fun TextView.bindTextBackgroundColor(color: String) {
        if (color is String) {
            // If color is a String, convert it to Android color
            setBackgroundColor(Color.parseColor(color))
        } else if ((color as Any) is Int) {
            // If color is already an Int, use it directly
            setBackgroundColor((color as Any) as Int)
        }
    }


    @BindingAdapter(value = ["android:onClick"], requireAll = false)
    @JvmStatic
    fun bindOnClickListener(view: View, listener: View.OnClickListener?) {
        val clickListener = listener?.let {
            // Plain android:onClick listeners are debounced in the same way as onBindClick
            // callbacks.
            DebouncedViewClickListener(it)
        }
        view.setOnClickListener(clickListener)
    }

}
