// Stands in for the Huawei Audio Editor UI's top tab strip: d sets the tabs (one text each), f selects
// one and tells the listeners in a.
package com.huawei.hms.audioeditor.ui.common.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tab.TabItem;
import tab.TabSelectListener;

public class TabTopLayout extends LinearLayout {
    public final List<TabSelectListener> a = new ArrayList<>();
    private final List<TabItem> tabs = new ArrayList<>();

    public TabTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void d(List<TabItem> items) {
        removeAllViews();
        tabs.clear();
        tabs.addAll(items);
        for (TabItem item : items) {
            TextView text = new TextView(getContext());
            text.setText(item.name);
            text.setOnClickListener(v -> f(item));
            addView(text);
        }
    }

    public void f(TabItem item) {
        int index = tabs.indexOf(item);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        for (TabSelectListener listener : new ArrayList<>(a)) {
            listener.onTabSelected(index, item, null);
        }
    }

    /** Selects item's tab. */
    public void e(TabItem item) {
        f(item);
    }
}
