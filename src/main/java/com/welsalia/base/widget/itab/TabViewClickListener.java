package com.welsalia.base.widget.itab;

import android.view.View;

/**
 * A tap on a tab: turns the segment's ViewPager to the tab's position (the position bind stored
 * as the tab's tag); without a ViewPager the tab is selected directly.
 */
public final class TabViewClickListener implements View.OnClickListener {

    private final IQMUITabSegment.TabView tabView;

    public TabViewClickListener(IQMUITabSegment.TabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onClick(View v) {
        Object tag = tabView.getTag();
        if (!(tag instanceof Integer)) {
            return;
        }
        IQMUITabSegment segment = (IQMUITabSegment) tabView.getParent().getParent();
        if (segment.viewPager != null) {
            segment.viewPager.setCurrentItem((Integer) tag);
        } else {
            segment.selectTab((Integer) tag);
        }
    }
}
