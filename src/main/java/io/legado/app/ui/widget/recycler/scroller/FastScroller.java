package io.legado.app.ui.widget.recycler.scroller;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The reader list's fast-scroll bar; hide is the step posted to take it away once scrolling stops.
 */
public class FastScroller extends LinearLayout {
    public FastScroller(Context context) {
        super(context);
    }

    public static void hide(FastScroller scroller) {
        scroller.setVisibility(View.INVISIBLE);
    }
}
