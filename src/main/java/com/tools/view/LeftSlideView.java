/*
 * Drags the row's content sideways so that a left swipe scrolls it by up to 76dp, and on release
 * snaps it fully open or fully closed with a 200 ms animation. onInterceptTouchEvent classifies
 * each drag: a mostly horizontal leftward drag is taken over, while a vertical drag or a drag past
 * the closed position is left to children and parents. onTouchEvent turns the finger's position
 * into a scrollX clamped to [0, maxScroll], then on release either stops or animates to the nearer
 * end. Optional ViewPager, CardView and RecyclerView references are told, through
 * requestDisallowInterceptTouchEvent, whether to stay out of the gesture.
 */
package com.tools.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import slide.CollapseUpdateListener;
import slide.ExpandUpdateListener;

import util.UnitUtil;

/**
 * 向左滑让菜单展示的控件
 */
public class LeftSlideView extends LinearLayout {

    /**
     * The scroll offset of the fully open state, in pixels, taken from 76dp in the constructor.
     * Every drag is clamped to the range [0, maxScroll].
     */
    public int maxScroll;
    /**
     * The raw X at touch-down plus the scroll at that moment, so that startX minus the current raw
     * X is directly the target scroll. For example, with scroll 200 and a touch at 500, startX is
     * 700, and moving to 600 targets a scroll of 100.
     */
    public float startX;
    public float startY;
    /**
     * These three are optional and set through the setters; each use below is null-checked.
     */
    public ViewPager viewPager;
    public CardView cardView;
    public RecyclerView recyclerView;
    /**
     * The running snap animation, or null when none is running. cancelAnimation clears it before
     * every new touch and before every new snap.
     */
    public ValueAnimator scrollAnimator;
    public int touchSlop;
    /**
     * Lets the RecyclerView be told about the gesture only once: the first request sets this
     * false, and up or cancel sets it back to true.
     */
    public boolean canDisallowRecycler = true;
    public final int animDuration = 200;

    /**
     * Touch slop comes from the system, so small jitters are not treated as drags.
     */
    public LeftSlideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maxScroll = UnitUtil.dpToPx(context, 76);
        setBackgroundColor(Color.TRANSPARENT);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public final void cancelAnimation() {
        if (null == scrollAnimator) {
            return;
        }
        // end() moves a running animator to its final value before it is dropped, so a new touch
        // starts from the open or closed position the snap was heading for.
        scrollAnimator.end();
        scrollAnimator.cancel();
        scrollAnimator = null;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getRawX() + getScrollX();
                startY = ev.getRawY();
                cancelAnimation();
                if (viewPager != null) {
                    // Asks the ViewPager and CardView not to intercept, so the following moves can
                    // still reach this view.
                    viewPager.requestDisallowInterceptTouchEvent(true);
                }
                if (cardView != null) {
                    cardView.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A negative value means the finger has moved right of the closed position. The
                // event is left to children, the RecyclerView may intercept again, and the
                // ViewPager is still kept out.
                if (startX - ev.getRawX() < 0) {
                    if (recyclerView != null && canDisallowRecycler) {
                        recyclerView.requestDisallowInterceptTouchEvent(false);
                        canDisallowRecycler = false;
                    }
                    if (viewPager != null) {
                        viewPager.requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                } else if (Math.abs(ev.getRawY() - startY) >= touchSlop && Math.abs(ev.getRawY() - startY) > Math.abs(startX - ev.getRawX() - getScrollX())) {
                    if (recyclerView != null && canDisallowRecycler) {
                        recyclerView.requestDisallowInterceptTouchEvent(false);
                        canDisallowRecycler = false;
                    }
                    return false;
                } else if (Math.abs(startX - ev.getRawX() - getScrollX()) >= touchSlop && Math.abs(ev.getRawY() - startY) <= Math.abs(startX - ev.getRawX() - getScrollX())) {
                    if (recyclerView != null && canDisallowRecycler) {
                        recyclerView.requestDisallowInterceptTouchEvent(true);
                        canDisallowRecycler = false;
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (recyclerView != null) {
                    recyclerView.requestDisallowInterceptTouchEvent(false);
                    canDisallowRecycler = true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX() + getScrollX();
                startY = event.getRawY();
                cancelAnimation();
                if (viewPager != null) {
                    viewPager.requestDisallowInterceptTouchEvent(true);
                }
                if (cardView != null) {
                    cardView.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Unlike the intercept path, these three checks only update the parents and never
                // return early, so every move still updates the scroll below.
                if (startX - event.getRawX() < 0) {
                    if (recyclerView != null && canDisallowRecycler) {
                        recyclerView.requestDisallowInterceptTouchEvent(false);
                        canDisallowRecycler = false;
                    }
                    if (viewPager != null) {
                        viewPager.requestDisallowInterceptTouchEvent(true);
                        canDisallowRecycler = false;
                    }
                }
                if (Math.abs(event.getRawY() - startY) >= touchSlop && Math.abs(event.getRawY() - startY) > Math.abs(startX - event.getRawX() - getScrollX())) {
                    if (recyclerView != null && canDisallowRecycler) {
                        recyclerView.requestDisallowInterceptTouchEvent(false);
                        canDisallowRecycler = false;
                    }
                }
                if (Math.abs(startX - event.getRawX() - getScrollX()) >= touchSlop && Math.abs(event.getRawY() - startY) <= Math.abs(startX - event.getRawX() - getScrollX())) {
                    if (recyclerView != null && canDisallowRecycler) {
                        recyclerView.requestDisallowInterceptTouchEvent(true);
                        canDisallowRecycler = false;
                    }
                }
                // The target scroll. When it passes either limit, startX is moved so the limit
                // matches the finger's current spot and a reverse move acts at once. For example,
                // with maxScroll 228, startX 700 and raw X 400, the distance of 300 sets startX to
                // 628, and moving back to 450 gives a scroll of 178.
                float distance = startX - event.getRawX();
                if (distance > maxScroll) {
                    startX = event.getRawX() + maxScroll;
                }
                // Past the closed side, startX is reset to the finger's X, so the next leftward
                // pixel starts opening the row straight away.
                if (distance < 0) {
                    startX = event.getRawX() + 0;
                }
                if (distance > maxScroll) {
                    distance = maxScroll;
                }
                if (distance < 0) {
                    distance = 0;
                }
                // After the two clamps this condition always holds, so every move calls scrollTo.
                if (distance <= maxScroll && distance >= 0) {
                    scrollTo((int) distance, 0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (recyclerView != null) {
                    recyclerView.requestDisallowInterceptTouchEvent(false);
                    canDisallowRecycler = true;
                }
                final int scrollX = getScrollX();
                // A row that is already fully open or fully closed needs no animation.
                if (scrollX == maxScroll || scrollX == 0) {
                    return true;
                }
                cancelAnimation();
                // Snap open or closed depending on which half the scroll ended in
                int center = maxScroll / 2;
                // The halfway point uses integer division. With maxScroll 228 the center is 114,
                // so a release at 120 animates to 228 and a release at 100 animates back to 0.
                if (scrollX >= center) {
                    scrollAnimator = ValueAnimator.ofInt(scrollX, maxScroll);
                    // Each listener receives this view; the animator supplies int values running
                    // from the current scrollX to the chosen end.
                    scrollAnimator.addUpdateListener(new ExpandUpdateListener(this));
                    scrollAnimator.setDuration(animDuration);
                    scrollAnimator.start();
                } else {
                    scrollAnimator = ValueAnimator.ofInt(scrollX, 0);
                    scrollAnimator.addUpdateListener(new CollapseUpdateListener(this));
                    scrollAnimator.setDuration(animDuration);
                    scrollAnimator.start();
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view once
        // it has received the touch-down.
        return true;
    }

    public void setStatusChangeLister(StatusChangeListener statusChangeLister) {
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setCardView(CardView cardView) {
        this.cardView = cardView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public interface StatusChangeListener {
    }

}
