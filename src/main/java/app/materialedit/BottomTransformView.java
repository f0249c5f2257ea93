/*
 * A TransformView that, after the base drawing, paints up to four bitmaps, each only while its own
 * boolean flag is true, using the shared paint m.
 */
package app.materialedit;

import android.graphics.Canvas;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.TransformView;

public final class BottomTransformView extends TransformView {

    public BottomTransformView(FragmentActivity fragmentActivity) {
        super(fragmentActivity, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A null source rectangle draws the whole bitmap scaled into the destination. The drawing
        // order v, y, w, x decides which bitmap lands on top where they overlap.
        if (v) {
            canvas.drawBitmap(e, null, a_6, m);
        }
        if (y) {
            canvas.drawBitmap(f_3, null, b, m);
        }
        if (w) {
            canvas.drawBitmap(g, null, c, m);
        }
        if (x) {
            canvas.drawBitmap(h, null, d, m);
        }
    }
}
