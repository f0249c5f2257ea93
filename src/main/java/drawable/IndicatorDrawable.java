package drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A tab segment's selection indicator: a rounded bar {@link #indicatorWidth} by
 * {@link #indicatorHeight} pixels, centred at the bottom of its bounds, shaded from
 * {@link #startColor()} to {@link #endColor()}. The segment frames the indicator's view
 * {@link #WIDTH} by {@link #HEIGHT} pixels.
 */
public abstract class IndicatorDrawable extends Drawable {

    public static final int WIDTH = 120;

    public static final int HEIGHT = 15;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int indicatorWidth;

    public int indicatorHeight;

    private boolean colored;

    public IndicatorDrawable(Context context) {
    }

    public abstract int startColor();

    public abstract int endColor();

    /** The bar's colour in the segment's light mode. */
    public int lightColor() {
        return startColor();
    }

    /** The bar's colour in the segment's dark mode. */
    public int darkColor() {
        return endColor();
    }

    @Override
    public void draw(Canvas canvas) {
        float left = getBounds().exactCenterX() - indicatorWidth / 2f;
        float top = getBounds().bottom - indicatorHeight;
        if (!colored) {
            colored = true;
            paint.setColor(lightColor());
        }
        if (startColor() != endColor()) {
            paint.setShader(new LinearGradient(left, 0, left + indicatorWidth, 0,
                    startColor(), endColor(), Shader.TileMode.CLAMP));
        }
        float radius = indicatorHeight / 2f;
        canvas.drawRoundRect(left, top, left + indicatorWidth, getBounds().bottom, radius, radius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return indicatorWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return indicatorHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
