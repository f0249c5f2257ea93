// Stands in for the Huawei Video Editor UI's frame drawn around the material being edited: the four
// corner handles (bitmaps e, f_3, g, h in rects a_6, b, c, d, each shown when its flag is set).
package com.huawei.hms.videoeditor.ui.mediaeditor.materialedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class TransformView extends View {

    public Bitmap e;
    public Bitmap f_3;
    public Bitmap g;
    public Bitmap h;

    public final RectF a_6 = new RectF();
    public final RectF b = new RectF();
    public final RectF c = new RectF();
    public final RectF d = new RectF();

    public boolean v;
    public boolean y;
    public boolean w;
    public boolean x;

    public final Paint m = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** kind: 0 the frame under the material, 1 over it. */
    public TransformView(Context context, int kind) {
        super(context);
    }

    /** Which corner handles show, in the order v, y, w, x. */
    public void setState(boolean first, boolean second, boolean third, boolean fourth) {
        v = first;
        y = second;
        w = third;
        x = fourth;
        invalidate();
    }

    /** The frame follows the material's size, centre and rotation. */
    public com.huawei.hms.videoeditor.sdk.bean.HVESize size;
    public com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D position;
    public float rotation;

    public void setTransform(com.huawei.hms.videoeditor.sdk.bean.HVESize size, com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D position, float rotation) {
        this.size = size;
        this.position = position;
        this.rotation = rotation;
        invalidate();
    }
}
