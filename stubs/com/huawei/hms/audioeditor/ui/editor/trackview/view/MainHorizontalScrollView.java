// Stands in for the Huawei Audio Editor UI's horizontal scroll view of the track area (a plain
// HorizontalScrollView).
package com.huawei.hms.audioeditor.ui.editor.trackview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MainHorizontalScrollView extends HorizontalScrollView {

    public MainHorizontalScrollView(Context context) {
        super(context);
    }

    public MainHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls the track area by dx pixels. */
    public void a(int dx) {
        scrollBy(dx, 0);
    }
}
