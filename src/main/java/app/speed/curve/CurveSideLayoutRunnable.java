/*
 * Positions the fragment's w layout params beside or below add_point_layout, depending on whether
 * the x view's measured width exceeds the given pixel threshold.
 */
package app.speed.curve;

import app.media.DensityUtil;

import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CustomCurveSpeedFragment;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

public final class CurveSideLayoutRunnable implements Runnable {

    private final CustomCurveSpeedFragment fragment;

    private final int width;

    public CurveSideLayoutRunnable(CustomCurveSpeedFragment fragment, int width) {
        this.fragment = fragment;
        this.width = width;
    }

    @Override
    public void run() {
        CustomCurveSpeedFragment customCurveSpeedFragment = fragment;
        // When x is wider than width, w moves below add_point_layout with an 8dp top margin and a
        // 16dp right margin. Otherwise it is aligned top and bottom to add_point_layout, which
        // centres it vertically, and it keeps the 16dp right margin.
        if (customCurveSpeedFragment.x.getMeasuredWidth() > width) {
            customCurveSpeedFragment.w.setMargins(0, DensityUtil.dp2px(8.0f), DensityUtil.dp2px(16.0f), 0);
            customCurveSpeedFragment.w.topToBottom = R.id.add_point_layout;
        } else {
            customCurveSpeedFragment.w.setMargins(0, 0, DensityUtil.dp2px(16.0f), 0);
            customCurveSpeedFragment.w.topToTop = R.id.add_point_layout;
            customCurveSpeedFragment.w.bottomToBottom = R.id.add_point_layout;
        }
    }
}
