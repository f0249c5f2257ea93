/*
 * Draws eight vertically centred bars, each at the start of a slot twice its width. While b is
 * true, each draw advances frame and asks for another draw 100 ms later, so the bars move. With b
 * false, the bars rest at 30% height and the loop stops.
 */
package com.huawei.hms.audioeditor.ui.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bars shown while a text is being turned into speech; b whether they move.
 */
public class AudioColumnView extends View {
    public boolean b;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int frame;

    public AudioColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2C6EF2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bars = 8;
        float width = getWidth() / (bars * 2f);
        for (int i = 0; i < bars; i++) {
            // With b true, bar 0 at frame 9 gives 0.3 + 0.7 × 0.9 = 0.93 of the height.
            float level = b ? 0.3f + 0.7f * (((i * 7 + frame) % 10) / 10f) : 0.3f;
            float top = getHeight() * (1 - level) / 2;
            canvas.drawRect(i * 2 * width, top, i * 2 * width + width, getHeight() - top, paint);
        }
        if (b) {
            frame++;
            postInvalidateDelayed(100);
        }
    }
}
