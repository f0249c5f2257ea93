/*
 * Places the fragment's v and w layout params depending on the measured width of its n view.
 * getMeasuredWidth is only meaningful after a measure pass, so this gives a useful result only
 * once the views have been measured.
 */
package app.speed.curve;

import app.media.DensityUtil;

import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CustomCurveSpeedFragment;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

public final class CurvePointLayoutRunnable implements Runnable {

    private final CustomCurveSpeedFragment fragment;

    /**
     * Threshold compared with getMeasuredWidth, so it is in pixels.
     */
    private final int width;

    public CurvePointLayoutRunnable(CustomCurveSpeedFragment fragment, int width) {
        this.fragment = fragment;
        this.width = width;
    }

    @Override
    public void run() {
        CustomCurveSpeedFragment customCurveSpeedFragment = fragment;
        // When n is wider than width, both v and w drop below add_point_layout with an 8dp top gap
        // and a 16dp side margin. Otherwise only v is changed: it is aligned top and bottom to
        // add_point_layout, which centres it vertically, and w keeps its current params.
        if (customCurveSpeedFragment.n.getMeasuredWidth() > width) {
            customCurveSpeedFragment.v.setMargins(DensityUtil.dp2px(16.0f), DensityUtil.dp2px(8.0f), 0, 0);
            customCurveSpeedFragment.v.topToBottom = R.id.add_point_layout;
            customCurveSpeedFragment.w.setMargins(0, DensityUtil.dp2px(8.0f), DensityUtil.dp2px(16.0f), 0);
            customCurveSpeedFragment.w.topToBottom = R.id.add_point_layout;
        } else {
            customCurveSpeedFragment.v.setMargins(DensityUtil.dp2px(16.0f), 0, 0, 0);
            customCurveSpeedFragment.v.topToTop = R.id.add_point_layout;
            customCurveSpeedFragment.v.bottomToBottom = R.id.add_point_layout;
        }
    }
}
