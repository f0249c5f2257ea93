/*
 * Wraps ViewPager page callbacks and turns them into two events for the tab strip: scroll progress
 * between two tabs, and a finished selection. An ordinary swipe passes progress straight through.
 * When the page jumps by more than one position without a recent settling-then-dragging sequence,
 * a ValueAnimator instead replays progress from the old settled page to the target. onPageSelected
 * records the target, onPageScrolled decides whether to pass through or animate, and
 * onPageScrollStateChanged logs states into a ring buffer and cancels the animation on drag or
 * idle.
 */
package com.welsalia.base.widget.itab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

import collection.RingBuffer;

/* 用于 indicator 平滑滑动的 ViewPager 监听包装 */
public class TabIndicatorPageListenerWrapper implements ViewPager.OnPageChangeListener {
    /**
     * Receives all progress and finish events; in this package, a PageChangeHandler.
     */
    public final PageScrollListener listener;
    // ViewPager 停止之后的稳定位置
    public int settledPosition = 0;
    // 目标位置
    public int targetPosition = Integer.MIN_VALUE;
    // 动画开始时的位置
    public int startPosition = Integer.MIN_VALUE;

    public int scrollPosition = Integer.MIN_VALUE;

    public ValueAnimator animator;

    /**
     * Stores the ViewPager scroll state values written by onPageScrollStateChanged.
     */
    public final RingBuffer positionHistory = new RingBuffer();

    /**
     * Set by the animator's start and cleared by its end or cancel; while set, page callbacks are
     * ignored.
     */
    public boolean animating;

    public interface PageScrollListener {
        void onPageScrollFinish(int newIndex);
        void onPageScrolled(int fromIndex, int toIndex, float fractional);
    }

    public TabIndicatorPageListenerWrapper(PageScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        this.scrollPosition = position;
        boolean stopped = offset == 0 && offsetPixels == 0;
        if (animating) {
            return;
        }
        if (targetPosition != Integer.MIN_VALUE) {
            boolean isContinuouslyReselect = false;
            // The animation is skipped when the entries returned by get(0) and get(1) are SETTLING
            // then DRAGGING; this check applies only after more than two states have been
            // recorded.
            if (positionHistory.size() > 2) {
                int firstState = ((Integer) positionHistory.get(0));
                int secondState = ((Integer) positionHistory.get(1));
                if (firstState == ViewPager.SCROLL_STATE_SETTLING && secondState == ViewPager.SCROLL_STATE_DRAGGING) {
                    isContinuouslyReselect = true;
                }
            }
            if (!isContinuouslyReselect && Math.abs(targetPosition - settledPosition) > 1) {
                if (startPosition == Integer.MIN_VALUE) {
                    startPosition = settledPosition;
                    animator = ValueAnimator.ofFloat(0f, 1f);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            float fractional = (float) valueAnimator.getAnimatedValue();
                            // The lower index is always passed first. When moving backward, the
                            // fraction is inverted, so a jump from 5 to 2 starts at
                            // onPageScrolled(2, 5, 1) and ends at fraction 0.
                            if (startPosition < targetPosition) {
                                listener.onPageScrolled(startPosition, targetPosition, fractional);
                            } else {
                                listener.onPageScrolled(targetPosition, startPosition, 1f - fractional);
                            }
                        }
                    });
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            animating = false;
                            if (targetPosition != Integer.MIN_VALUE) {
                                settledPosition = targetPosition;
                                listener.onPageScrollFinish(settledPosition);
                            }
                            targetPosition = Integer.MIN_VALUE;
                            startPosition = Integer.MIN_VALUE;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                            animating = false;
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            animating = true;
                        }
                    });
                    // The duration is 100 ms per page plus 100, capped at 500: a jump from 0 to 3
                    // lasts 400 ms, and a jump from 0 to 6 lasts 500 ms.
                    animator.setDuration(Math.min((Math.abs(targetPosition - settledPosition) + 1) * 100, 500));
                    animator.start();
                }
                return;
            }
        }
        if (stopped) {
            settledPosition = position;
            listener.onPageScrollFinish(settledPosition);
        } else {
            // Progress is always reported toward position + 1, with offset as the fraction.
            listener.onPageScrolled(position, position +1, offset);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // A selection that arrives during an animation does not replace its target.
        if (!animating) {
            targetPosition = position;
        }
    }
    @Override
    public final void onPageScrollStateChanged(int state) {
        // 将滚动状态写入环形缓冲区
        RingBuffer history = this.positionHistory;
        int last = history.last;
        int next;
        // The write index wraps to slot 0 when the buffer is empty (last is -1) or last is at the
        // final slot.
        if (last == -1 || last >= history.capacity - 1) {
            next = 0;
        } else {
            next = last + 1;
        }
        ((Object[]) history.elements)[next] = state;
        int first = history.first;
        if (first == -1) {
            history.first = 0;
        } else if (first == 0) {
            // Once a write wraps onto slot 0 while first is 0, the oldest entry has been
            // overwritten, so first moves to 1. For example, with capacity 4 and last 3, next is 0
            // and first becomes 1.
            if (last == history.capacity - 1 && next == 0) {
                history.first = 1;
            }
        } else {
            int afterNext = next + 1;
            if (afterNext < history.capacity) {
                history.first = afterNext;
            } else {
                history.first = 0;
            }
        }
        history.last = next;
        // A drag drops any pending jump before the animator is cancelled below, so onAnimationEnd
        // finds no target and reports no finish.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            targetPosition = Integer.MIN_VALUE;
            startPosition = Integer.MIN_VALUE;
        }
        // For a running animation, Android's cancel also delivers onAnimationEnd, so on IDLE a
        // target that is still set is settled and reported.
        if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_IDLE) {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }
    }
}
