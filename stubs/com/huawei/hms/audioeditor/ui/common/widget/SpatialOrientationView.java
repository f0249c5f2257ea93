// Stands in for the Huawei Audio Editor UI's spatial orientation view: a square in which a dot marks
// where a sound sits, seen from the front (h == 1: x across, y up) or from the top (h == 0: x across,
// z up). m and n are the dot's position in pixels, o the square's size, q the metres per pixel and
// p the other view of the same sound (the two share the x axis).
package com.huawei.hms.audioeditor.ui.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SpatialOrientationView extends View {
    public int h;
    public float m;
    public float n;
    public float o;
    public float q = 0.1f;
    public SpatialOrientationView p;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpatialOrientationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout tags the front view "front".
        h = "front".equals(getTag()) ? 1 : 0;
    }

    /** Puts the dot at the offset (metres from the centre). */
    public void a(float x, float y, float z) {
        float middle = o / 2.0f;
        m = middle + x / q;
        n = middle - (h == 1 ? y : z) / q;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int hh, int oldw, int oldh) {
        super.onSizeChanged(w, hh, oldw, oldh);
        float shift = (Math.min(w, hh) - o) / 2.0f;
        o = Math.min(w, hh);
        m += shift;
        n += shift;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        m = Math.max(0, Math.min(o, event.getX()));
        n = Math.max(0, Math.min(o, event.getY()));
        if (p != null) {
            p.m = m;
            p.invalidate();
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawRect(0, 0, o, o, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0x25, 0x6f, 0xff));
        canvas.drawCircle(m, n, 12, paint);
    }
}
