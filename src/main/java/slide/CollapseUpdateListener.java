package slide;

import android.animation.ValueAnimator;

import com.tools.view.LeftSlideView;

/**
 * Scrolls the view to each animated value while the release animation closes the menu.
 */
public final class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LeftSlideView view;

    public CollapseUpdateListener(LeftSlideView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.scrollTo((Integer) animation.getAnimatedValue(), 0);
    }
}
