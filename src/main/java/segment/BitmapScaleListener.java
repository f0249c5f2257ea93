/*
 * Runs once before the next draw. It unregisters itself, then sets x0 to w0 scaled to q0's width
 * and height with filtering, unless either size is still zero.
 */
package segment;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import com.huawei.hms.videoeditor.ui.mediaeditor.ai.ObjectSegActivity;

/**
 * Scales the source bitmap to the container size once the container has been laid out.
 */
public final class BitmapScaleListener implements ViewTreeObserver.OnPreDrawListener {

    public final ObjectSegActivity activity;

    public BitmapScaleListener(ObjectSegActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        activity.q0.getViewTreeObserver().removeOnPreDrawListener(this);
        if (activity.q0.getWidth() != 0 && activity.q0.getHeight() != 0) {
            activity.x0 = Bitmap.createScaledBitmap(activity.w0,
                    activity.q0.getWidth(), activity.q0.getHeight(), true);
        }
        // Returning true lets the pending draw pass go ahead.
        return true;
    }
}
