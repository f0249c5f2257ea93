// Stands in for the Huawei video editor UI's crop view (VideoCropView): a plain view; w() starts a
// crop gesture, which the stand-in draws nothing for.
package com.huawei.hms.videoeditor.ui.common.shot;

import android.content.Context;
import android.view.View;

public class VideoCropView extends View {
    public VideoCropView(Context context) {
        super(context);
    }

    public void w() {
    }

    /** The drag indicator (none until a drag starts). */
    public crop.CropIndicator i;

    /** The rect shown and the bounds it may move in. */
    public android.graphics.RectF cropRect;
    public android.graphics.RectF boundsRect;

    public Object cropListener;

    public void setIcropListener(Object listener) {
        cropListener = listener;
    }

    /** Shows rect inside bounds; rotation is ignored by the stand-in. */
    public void c(android.graphics.RectF rect, android.graphics.RectF bounds, int rotation) {
        cropRect = new android.graphics.RectF(rect);
        boundsRect = new android.graphics.RectF(bounds);
        invalidate();
    }
}
