/*
 * Renders a horizontally scrolling row of text tabs with a sliding indicator view and keeps it in
 * step with a ViewPager. setupWithViewPager turns each page title into a TabItem held by
 * TabAdapter, which creates and binds one TabView per item inside TabContainer. TabContainer
 * measures and lays the tabs out in a row and writes each tab's left and width back into its
 * TabItem, and those recorded positions drive the indicator. selectTab enlarges, bolds and
 * recolors the chosen tab and centers the indicator under it, while applyScrollProgress
 * interpolates widths, colors, text sizes and indicator position between two tabs during a swipe.
 * setIndicatorDrawable must run before the first selectTab, because selectTab moves the indicator
 * without a null check.
 */
package com.welsalia.base.widget.itab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.R;

import java.lang.ref.WeakReference;
import java.util.List;

import drawable.IndicatorDrawable;
import util.AudioPlayer;
import util.ColorUtil;
import util.UnitUtil;
import adapter.SegmentAdapter;

/**
 * 带 indicator 的 tab 选择器：
 *
 * 1. 选中的 tab 放大字号并加粗
 * 2. 支持 indicator 的滑动和滑动过程中文字颜色的变化
 */
public class IQMUITabSegment extends HorizontalScrollView {

    public static final int ZERO = 0;

    /**
     * In Scroll mode each tab is measured at most the full width, with itemSpaceInScrollMode
     * between tabs. In Fixed mode each tab gets exactly widthSize divided by the visible tab count. While
     * scrollMode is still null, neither branch in onMeasure applies and tabs are measured with
     * spec 0.
     */
    public enum ScrollMode {
        /**
         * 每个 Item 具有各自的 size
         */
        Scroll,
        /**
         * 所有 Item 将按等分显示
         */
        Fixed
    }
    /**
     * The scroll view's single child; it holds every TabView and, once created, the indicator.
     */
    public TabContainer container;
    /**
     * 表示当前选中的 tab index，尚未选中时为 Integer.MIN_VALUE
     */
    public int selectedIndex = Integer.MIN_VALUE;

    public ViewPager viewPager;
    /**
     * Created once and reused, but each setupWithViewPager call registers a new wrapper listener
     * around it on the given ViewPager.
     */
    public PageChangeHandler pageChangeHandler;

    /**
     * Both sizes are in sp: TabItem converts them with spToPx, and TextView.setTextSize(float)
     * also reads sp, so the two stay in the same unit.
     */
    public int tabTextSize = 14;
    public int tabSelectTextSize = 16;
    /**
     * Used as the indicator's layout height, which onMeasure reads as an exact height; onLayout,
     * however, sizes the indicator from IndicatorDrawable.HEIGHT.
     */
    public int indicatorHeight;
    /**
     * Subtracted as pixels in onLayout, but passed through dpToPx as the text's bottom margin in
     * TabView's constructor, which reads it only once, so set it before any tabs are created.
     */
    public int indicatorBottom = 0;
    /**
     * @see #setIndicatorDrawable(Drawable)
     */
    public Drawable indicatorDrawable;
    /**
     * Null until setIndicatorDrawable runs; it is added to the container with addView rather than
     * created through the adapter.
     */
    public View indicator;
    public boolean darkModel;
    /**
     * Null until setScrollMode is called.
     */
    public ScrollMode scrollMode;
    /**
     * @see #setItemSpaceInScrollMode(int)
     */
    public int itemSpaceInScrollMode;

    public IQMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.QMUITabSegmentStyle);

        // Defaults of 2dp for indicator height and 16dp for the spacing between tabs, converted to
        // pixels for this display.
        indicatorHeight = UnitUtil.dpToPx(context, 2);
        itemSpaceInScrollMode = UnitUtil.dpToPx(context, 16);

        container = new TabContainer(context, attrs);

        // With fillViewport enabled, the scroll view stretches a container that measures narrower
        // than the viewport, so in Fixed mode widthSize is the viewport width.
        addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With saving disabled, selectedIndex and the tab views are not restored after recreation;
        // the state overrides further down only delegate to the superclass.
        setSaveEnabled(false);
        setSaveFromParentEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setClipToPadding(false);
        setFillViewport(true);
    }

    /**
     * 设置 indicator 的 drawable。首次调用时创建 indicator，
     * drawable 为 null 时使用选中色作为 indicator 的背景色
     *
     * @param indicatorDrawable indicator 的样式
     */
    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        // Only the first call creates the indicator. Later calls just store the drawable, which
        // bind applies to the selected position. A null drawable uses selectedColor as read now;
        // later setSelectedColor calls recolor it only when the selected tab is bound again. selectTab dereferences indicator, so
        // this must run before the first selection.
        this.indicatorDrawable = indicatorDrawable;
        if (indicator == null) {
            indicator = new View(getContext());
            // onMeasure later measures this view at most as wide as all tabs together and exactly
            // as tall as this height.
            indicator.setLayoutParams(new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, indicatorHeight));
            if (this.indicatorDrawable != null) {
                AudioPlayer.applyDrawable(indicator, indicatorDrawable);
            } else {
                indicator.setBackgroundColor(selectedColor);
            }
            container.addView(indicator);
        }
    }

    /**
     * 将 indicator 移到底部多少位置
     *
     * @param indicatorBottom 距离底部的值
     */
    public void setIndicatorBottom(int indicatorBottom) {
        this.indicatorBottom = indicatorBottom;
    }
    /**
     * Counts adapter items regardless of tab visibility.
     */
    public int getTabCount() {
        return getAdapter().getSize();
    }
    private TabAdapter getAdapter() {
        return container.adapter;
    }
    /**
     * ARGB colors; in the dark pair both values are white, so selection shows no color change in
     * dark mode.
     */
    public int normalColor = 0xFF999999;
    public int selectedColor = 0xFF333333;
    public int normalDarkColor = 0xFFFFFFFF;
    public int selectedDarkColor = 0xFFFFFFFF;

    /**
     * None of these setters refresh views already shown; the new values take effect only the next
     * time bind, selectTab or applyScrollProgress runs.
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalDarkColor(int normalDarkColor) {
        this.normalDarkColor = normalDarkColor;
    }

    public void setSelectedDarkColor(int selectedDarkColor) {
        this.selectedDarkColor = selectedDarkColor;
    }

    /**
     * The result depends only on darkModel.
     */
    public final int getNormalColorFor(TabItem item) {
        return darkModel ? normalDarkColor : normalColor;
    }
    public final int getSelectedColorFor(TabItem item) {
        return darkModel ? selectedDarkColor : selectedColor;
    }

    /**
     * Choosing Fixed sets the spacing to 0, and switching back to Scroll does not restore it.
     * postInvalidate only redraws, so the new mode is used at the next measure pass.
     */
    public void setScrollMode(ScrollMode scrollMode) {
        if (this.scrollMode != scrollMode) {
            if (scrollMode == ScrollMode.Fixed) {
                // 设置 Fixed 模式时，清除 Item 间的间隔
                itemSpaceInScrollMode = 0;
            }
            this.scrollMode = scrollMode;
            postInvalidate();
        }
    }
    /**
     * Only an IndicatorDrawable has its paint recolored here; tab text colors follow darkModel
     * only the next time tabs are bound or selected.
     */
    public void setDarkModel(boolean darkModel) {
        this.darkModel = darkModel;
        Drawable drawable = indicatorDrawable;
        if (drawable != null && drawable instanceof IndicatorDrawable) {
            IndicatorDrawable indicatorDrawable = (IndicatorDrawable) drawable;
            int color = darkModel ? indicatorDrawable.darkColor() : indicatorDrawable.lightColor();
            indicatorDrawable.paint.setColor(color);
        }
        requestLayout();
    }

    public void setTabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    public void setTabSelectTextSize(int tabSelectTextSize) {
        this.tabSelectTextSize = tabSelectTextSize;
    }

    public void setItemSpaceInScrollMode(int itemSpaceInScrollMode) {
        this.itemSpaceInScrollMode = itemSpaceInScrollMode;
    }

    /**
     * left and width stay 0 until TabContainer.onLayout records them. The text widths are measured
     * once, in pixels, so later text size changes do not update existing items.
     */
    public static final class TabItem {
        public final CharSequence title;
        public int width = 0; // 布局过程中的 width
        public int left = 0; // 布局过程中的 left

        /*
         * 字体的宽度
         */
        public final float normalWidth;
        public final float selectedWidth;
        public final float widthDelta;

        public TabItem(Context context, CharSequence title, int normalTextSize, int selectedTextSize) {
            this.title = title;

            Paint fontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fontPaint.setTextSize(UnitUtil.spToPx(normalTextSize, context));
            // The title must be a non-null String, since it is cast before being measured.
            normalWidth = fontPaint.measureText((String) title);
            fontPaint.setTextSize(UnitUtil.spToPx(selectedTextSize, context));
            selectedWidth = fontPaint.measureText((String) title);

            // For example, with a normal width of 40 px and a selected width of 48 px, widthDelta
            // is 8. applyScrollProgress adds or removes that amount in proportion to swipe
            // progress.
            widthDelta = selectedWidth - normalWidth;
        }
    }
    /**
     * Registers the page listener first, then rebuilds every TabItem from the adapter's titles and
     * selects the pager's current page. It does nothing beyond registering the listener when the
     * pager has no adapter yet.
     */
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        this.viewPager = viewPager;
        if (pageChangeHandler == null) {
            pageChangeHandler = new PageChangeHandler(this);
        }
        viewPager.addOnPageChangeListener(new TabIndicatorPageListenerWrapper(pageChangeHandler));
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter != null) {
            int size = pagerAdapter.getCount();
            container.adapter.clear();
            for (int i = 0; i < size; i++) {
                TabItem item = new TabItem(getContext(),
                        pagerAdapter.getPageTitle(i), tabTextSize, tabSelectTextSize);
                container.adapter.addItem(item);
            }

            if (viewPager != null && size > 0) {
                int curItem = viewPager.getCurrentItem();
                // Before the first layout, TabItem left and width are 0, so the indicator position
                // set here is corrected when onLayout places the indicator.
                if (curItem != selectedIndex && curItem < size) {
                    // 同步 ViewPager 当前页的选中状态
                    selectTab(curItem);
                }
            }
        }
    }

    public final void selectTab(int newIndex) {
        // Returns early on an empty adapter, an index past the end, a tab that is already
        // selected, or the not-selected sentinel.
        if (container.adapter.getSize() == 0 || container.adapter.getSize() <= newIndex) {
            return;
        }
        if (selectedIndex == newIndex) {
            return;
        }
        if (newIndex == Integer.MIN_VALUE) {
            return;
        }
        TabAdapter adapter = getAdapter();
        List<TabView> tabViews = adapter.getViews();
        // On the first selection, selectedIndex is set to newIndex so that the old and new lookups
        // below land on the same tab. The isInit check then skips scrolling and unselecting.
        boolean isInit = selectedIndex == Integer.MIN_VALUE;

        if (isInit) {
            container.adapter.setup();
            TabItem item = (TabItem) adapter.getItem(newIndex);
            indicator.setX(item.left
                    + item.width / 2 - indicator.getWidth() / 2);

            selectedIndex = newIndex;
        }

        // Only the light colors are compared, even when darkModel is set; when they are equal,
        // text colors are left unchanged.
        boolean isUpdateColor = normalColor != selectedColor;

        // 选中新的，取消旧选中
        TabItem newItem = (TabItem) adapter.getItem(newIndex);
        // newTabView and oldSelectedTextView belong to newIndex, while newViewToUnSelected and
        // newSelectedTextView belong to the previously selected index.
        TabView newTabView = tabViews.get(newIndex);
        TabView newViewToUnSelected = tabViews.get(selectedIndex);
        TabItem itemToSelected = (TabItem) adapter.getItem(selectedIndex);

        TextView oldSelectedTextView = newTabView.getTextView();
        TextView newSelectedTextView = newViewToUnSelected.getTextView();

        if (isUpdateColor) {
            oldSelectedTextView.setTextColor(getSelectedColorFor(newItem));
        }

        oldSelectedTextView.setTextSize(tabSelectTextSize);
        oldSelectedTextView.setTypeface(null, Typeface.BOLD);
        // Resets the fixed pixel width that applyScrollProgress writes during a swipe, so the tab
        // resizes to its enlarged text.
        newTabView.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        if (!isInit) {
            // If the view has scrolled past the left edge of the tab before the new one (or of the
            // new tab itself at index 0), it scrolls back so that neighbor starts the viewport.
            // For example, with tab lefts 0, 100 and 200 and scrollX 250, selecting index 2
            // scrolls to 100.
            if ((newIndex == 0 && getScrollX() > newTabView.getLeft())
                    || (newIndex != 0 && getScrollX() > tabViews.get(newIndex - 1).getLeft())) {
                // 如果新的 index 已经不可见，则将它滑动到可见区域
                smoothScrollTo(newIndex != 0 ? tabViews.get(newIndex - 1).getLeft() : newTabView.getLeft(), 0);
            } else {
                // If the new tab's right edge lies beyond the viewport, it scrolls so the next
                // tab's right edge (or the last tab's own) lines up with the viewport's right
                // side. For example, with visibleWidth 300, scrollX 0 and a next-tab right of 450,
                // it scrolls by 150.
                int visibleWidth = getWidth() - getPaddingRight() - getPaddingLeft();
                boolean notVisible = getScrollX() +  visibleWidth < newTabView.getRight();
                if (notVisible) {
                    int rightOffScreen = newIndex < getTabCount() -1 ?
                            tabViews.get(newIndex + 1).getRight() : newTabView.getRight();
                    smoothScrollBy(rightOffScreen - visibleWidth - getScrollX(), 0);
                }
            }

            if (isUpdateColor) {
                newSelectedTextView.setTextColor(getNormalColorFor(itemToSelected));
            }
            newSelectedTextView.setTextSize(tabTextSize);
            newSelectedTextView.setTypeface(null, Typeface.NORMAL);
            newViewToUnSelected.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        }

        // Centers the indicator on the tab using the left and width recorded by the last layout.
        indicator.setX(newItem.left
                + newItem.width / 2 - indicator.getWidth() / 2);

        selectedIndex = newIndex;

        // Requests layout on both text views so the size and width changes above are measured
        // again.
        newViewToUnSelected.getTextView().requestLayout();

        newTabView.getTextView().requestLayout();
    }

    /**
     * Holds the segment weakly, so the listener registered on the ViewPager does not keep it
     * reachable; after collection, the callbacks do nothing.
     */
    public static final class PageChangeHandler implements TabIndicatorPageListenerWrapper.PageScrollListener {
        public final WeakReference<IQMUITabSegment> segmentRef;
        public PageChangeHandler(IQMUITabSegment segment) {
            this.segmentRef = new WeakReference<>(segment);
        }
        @Override
        public final void onPageScrollFinish(int position) {
            IQMUITabSegment tabSegment = segmentRef.get();
            if (tabSegment != null) {
                tabSegment.selectTab(position);
            }
        }
        @Override
        public final void onPageScrolled(int current, int next, float fractional) {
            IQMUITabSegment tabSegment = segmentRef.get();
            if (tabSegment != null) {
                applyScrollProgress(tabSegment, current, next, fractional);
            }
        }
    }

    /**
     * A fractional of 0 is ignored, because the settled state is handled by selectTab through
     * onPageScrollFinish.
     */
    public static void applyScrollProgress(IQMUITabSegment segment, int current, int next, float fractional) {
        if (fractional == 0
                || current == Integer.MIN_VALUE
                || next == Integer.MIN_VALUE) {
            return;
        }
        TabAdapter adapter = segment.getAdapter();
        List<TabView> tabViews = adapter.getViews();
        if (tabViews.size() < current || tabViews.size() < next) {
            return;
        }

        TabItem currentItem = (TabItem) adapter.getItem(current);
        TabItem nextItem = (TabItem) adapter.getItem(next);
        TextView currentTextView = tabViews.get(current).getTextView();
        TextView nextTextView = tabViews.get(next).getTextView();
        TabView currentTabView = tabViews.get(current);
        TabView nextTabView = tabViews.get(next);

        ViewGroup.LayoutParams layoutParamsCurrent = currentTabView.getLayoutParams();
        // This is linear interpolation of the fixed width. With selectedWidth 48, widthDelta 8 and
        // fractional 0.25, the current tab gets 46; a next tab with normalWidth 40 gets 42.
        layoutParamsCurrent.width = (int) (currentItem.selectedWidth -
                currentItem.widthDelta * fractional);

        ViewGroup.LayoutParams layoutParamsNext = nextTabView.getLayoutParams();
        layoutParamsNext.width = (int) (nextItem.normalWidth
                + nextItem.widthDelta * fractional);

        if (segment.normalColor != segment.selectedColor) {
            int color = ColorUtil.blend(fractional,
                    segment.getSelectedColorFor(currentItem), segment.getNormalColorFor(currentItem));
            int color2 = ColorUtil.blend(fractional,
                    segment.getNormalColorFor(nextItem), segment.getSelectedColorFor(nextItem));

            currentTextView.setTextColor(color);
            nextTextView.setTextColor(color2);
        }

        // With the default sizes 16 and 14 and fractional 0.5, both tabs get 15 sp.
        int textSizeDelta = segment.tabSelectTextSize - segment.tabTextSize;
        float currentTextSize = segment.tabSelectTextSize -
                textSizeDelta * fractional;
        float nextTextSize = segment.tabTextSize + textSizeDelta * fractional;
        currentTextView.setTextSize(currentTextSize);
        nextTextView.setTextSize(nextTextSize);
        // With the default sizes the interpolated size never exceeds 18, so both tabs are set to
        // the normal style while scrolling.
        updateTextStyle(currentTextView, currentTextSize);
        updateTextStyle(nextTextView, nextTextSize);

        /* 按滑动进度移动 indicator */
        if (segment.indicator != null && tabViews.size() > 1) {
            // This interpolates left and width. With the current tab at left 0 and width 50, the
            // next at left 70 and width 60, and fractional 0.5, x is 35 and width 55, so the
            // indicator is centered at 62.
            int nextX = (int) ((nextItem.left - currentItem.left) * fractional + currentItem.left);
            int nextW = (int) ((nextItem.width - currentItem.width) * fractional + currentItem.width);
            segment.indicator.setX(nextX + nextW / 2 - segment.indicator.getWidth() / 2);
        }

        // Asks the container to measure again so the new fixed widths take effect.
        currentTabView.getParent().requestLayout();
    }

    /**
     * The threshold is in the same sp units as the tab sizes. setTypeface is skipped when the
     * typeface already equals the matching default constant, which avoids a redundant call on
     * every scroll frame.
     */
    public static void updateTextStyle(TextView textView, float textSize) {
        if (textSize > 18) {
            if (textView.getTypeface() == null
                    || textView.getTypeface() != Typeface.DEFAULT_BOLD) {
                textView.setTypeface(null, Typeface.BOLD);
            }
        } else {
            if (textView.getTypeface() == null
                    || textView.getTypeface() != Typeface.DEFAULT) {
                textView.setTypeface(null, Typeface.NORMAL);
            }
        }
    }
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public final void dispatchRestoreInstanceState(SparseArray<Parcelable> states) {
        super.dispatchRestoreInstanceState(states);
    }

    @Override
    public final void dispatchSaveInstanceState(SparseArray<Parcelable> states) {
        super.dispatchSaveInstanceState(states);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * Lays out the adapter's tab views in a single row and positions the indicator separately from
     * them.
     */
    public final class TabContainer extends ViewGroup {
        public final TabAdapter adapter;
        public TabContainer(Context context, AttributeSet attrs) {
            super(context, attrs);
            adapter = new TabAdapter(this);
        }
        @Override
        public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            List<TabView> tabViews = adapter.getViews();
            int size = tabViews.size();
            int visibleTabCount = 0;
            for (int i = 0; i < size; i++) {
                if (tabViews.get(i).getVisibility() == View.VISIBLE) {
                    visibleTabCount++;
                }
            }

            // With no visible tabs, it takes the full spec size and measures nothing.
            if (size == 0 || visibleTabCount == 0) {
                setMeasuredDimension(widthSize, heightSize);
                return;
            }

            int allItemWidth = 0;
            // Every tab gets exactly the container height minus vertical padding.
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize - getPaddingTop() - getPaddingBottom(),
                    MeasureSpec.EXACTLY);

            for (int i = 0; i < size; i++) {
                View child = tabViews.get(i);
                if (child.getVisibility() == View.VISIBLE) {
                    int childWidthMeasureSpec = 0;
                    if (scrollMode == ScrollMode.Scroll) {
                        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
                    } else if (scrollMode == ScrollMode.Fixed) {
                        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize / visibleTabCount, MeasureSpec.EXACTLY);
                    }
                    child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                    allItemWidth += child.getMeasuredWidth();
                    // Spacing is added after each visible tab and then removed once. For example,
                    // tabs 60, 80 and 70 wide with spacing 16 give 210 + 48 - 16 = 242, plus
                    // horizontal padding.
                    allItemWidth += itemSpaceInScrollMode;
                }
            }
            allItemWidth -= itemSpaceInScrollMode;
            allItemWidth += (getPaddingStart() + getPaddingEnd());
            if (indicator != null) {
                ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
                int indicatorWidthMeasureSpec = MeasureSpec.makeMeasureSpec(allItemWidth, MeasureSpec.AT_MOST);
                int indicatorHeightMeasureSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
                indicator.measure(indicatorWidthMeasureSpec, indicatorHeightMeasureSpec);
            }
            // The measured width is the content width, which can be wider than the viewport and
            // make the row scroll.
            setMeasuredDimension(allItemWidth, heightSize);
        }
        @Override
        public final void onLayout(boolean changed, int l, int t, int r, int b) {
            List<TabView> tabViews = adapter.getViews();
            int count = tabViews.size();
            int visibleCount = 0;
            for (int i = 0; i < count; i++) {
                View child = tabViews.get(i);
                if (child.getVisibility() == View.VISIBLE) {
                    visibleCount++;
                }
            }

            if (count == ZERO || visibleCount == ZERO) {
                return;
            }

            int childLeft = getPaddingLeft();
            for (int i = 0; i < count; i++) {
                View child = tabViews.get(i);
                if (child.getVisibility() == View.VISIBLE) {
                    int childWidth = child.getMeasuredWidth();
                    child.layout(childLeft, getPaddingTop(), childLeft + childWidth, b - t - getPaddingBottom());
                    TabItem item = (TabItem) adapter.getItem(i);
                    int itemWidth = item.width;
                    int itemLeft = item.left;
                    boolean needUpdate = itemLeft != childLeft || itemWidth != childWidth;
                    if (needUpdate) {
                        item.left = childLeft;
                        item.width = childWidth;
                    }

                    childLeft = childLeft + childWidth;
                    childLeft += itemSpaceInScrollMode;
                }
            }

            // Before any selection, tab 0 is used as the indicator's anchor.
            int index = selectedIndex == Integer.MIN_VALUE ? 0 : selectedIndex;
            TabItem curSelectedTab = (TabItem) adapter.getItem(index);
            if (indicator != null) {
                // Positions the indicator only while its top is still 0 and two or more tabs are
                // visible; other moves come from setX in selectTab and applyScrollProgress.
                if (visibleCount > 1 && indicator.getTop() == 0) {
                    indicator.setVisibility(VISIBLE);

                    // The indicator is laid out as a box 10 px wider than IndicatorDrawable.WIDTH
                    // on each side, with its bottom indicatorBottom above b.
                    int startX = -10;
                    int endX = IndicatorDrawable.WIDTH + 10;
                    int startY = b - IndicatorDrawable.HEIGHT - indicatorBottom;
                    int endY = b - indicatorBottom;
                    indicator.layout(startX, startY, endX, endY);
                    indicator.setX(curSelectedTab.left
                            + curSelectedTab.width / 2 - indicator.getWidth() / 2);
                }
            }
        }
    }
    /**
     * Wraps a single-line centered text in a RelativeLayout and registers a TabViewClickListener
     * on the whole tab.
     */
    public final class TabView extends RelativeLayout{
        public final InnerTextView textView;

        public TabView(Context context) {
            super(context);
            textView = new InnerTextView(context);

            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER);
            // Long titles are cut in the middle when the tab is narrower than the text, for
            // example in Fixed mode with many tabs.
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setId(R.id.qmui_tab_segment_item_id);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE, which turns the rule on.
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            layoutParams.setMargins(0, 0, 0,
                    UnitUtil.dpToPx(getContext(), IQMUITabSegment.this.indicatorBottom));
            addView(textView, layoutParams);

            setOnClickListener(new TabViewClickListener(this));
        }
        public TextView getTextView() {
            return textView;
        }
        @Override
        public final void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
        }
    }
    /**
     * Binds each TabItem to a TabView and creates a new TabView for each position the base adapter
     * asks for.
     */
    public final class TabAdapter extends SegmentAdapter {
        public TabAdapter(ViewGroup container) {
            super(container);
        }
        @Override
        public final void bind(Object data, View view, int position) {
            TabItem tabItem = (TabItem) data;
            TabView tabView = (TabView) view;

            TextView textView = tabView.getTextView();
            textView.setText(tabItem.title);
            // Every tab, including the selected one, is bound at the normal size; only selectTab
            // enlarges the selected text.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);

            if (position == selectedIndex) {
                // The indicator is restyled only when the bound position is the selected one and
                // there are at least two tab views.
                if (indicator != null && getViews().size() > 1) {
                    if (indicatorDrawable != null) {
                        AudioPlayer.applyDrawable(indicator, indicatorDrawable);
                    } else {
                        indicator.setBackgroundColor(selectedColor);
                    }
                }
                tabView.getTextView().setTextColor(getSelectedColorFor(tabItem));
            } else {
                tabView.getTextView().setTextColor(getNormalColorFor(tabItem));
            }
            tabView.setTag(position);
        }
        @Override
        public final View createView(ViewGroup parent) {
            return new TabView(IQMUITabSegment.this.getContext());
        }
    }

    public class InnerTextView extends AppCompatTextView {
        public InnerTextView(Context context) {
            super(context);
        }

        @Override
        public final void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
        }

        @Override
        public final void requestLayout() {
            super.requestLayout();
        }
    }
}
