/*
 * Draws a tab indicator as a pill sitting on the bottom edge of its bounds, always in the selected
 * colour; subclasses give the colours, and alpha and colour filter go to the one paint that draw
 * uses.
 */
package indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A tab's selection indicator: a rounded bar [indicatorWidth] by [indicatorHeight] pixels, centred
 * at the bottom of its bounds, in [getSelectedColor].
 */
abstract class TabIndicator(context: Context) : Drawable() {

    var indicatorWidth = 0

    var indicatorHeight = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    abstract fun getNormalColor(): Int

    abstract fun getSelectedColor(): Int

    override fun draw(canvas: Canvas) {
        paint.color = getSelectedColor()
        // Bounds 0 to 200 wide with bottom 100, width 40 and height 6 give the rect 80,94 to
        // 120,100 with radius 3, so both ends are half-circles.
        val left = bounds.exactCenterX() - indicatorWidth / 2f
        val radius = indicatorHeight / 2f
        canvas.drawRoundRect(left, bounds.bottom - indicatorHeight.toFloat(), left + indicatorWidth,
            bounds.bottom.toFloat(), radius, radius, paint)
    }

    override fun getIntrinsicHeight(): Int = indicatorHeight

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
