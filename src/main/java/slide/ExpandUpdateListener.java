package slide;

import android.animation.ValueAnimator;

import com.tools.view.LeftSlideView;

/**
 * Scrolls the view to each animated value while the release animation opens the menu.
 */
public final class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LeftSlideView view;

    public ExpandUpdateListener(LeftSlideView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.scrollTo((Integer) animation.getAnimatedValue(), 0);
    }
}
