/*
 * Wraps a click listener and forwards only those clicks that come at least minIntervalMillis after
 * the last forwarded one. Other clicks are dropped.
 */
package app.ui.click2;

import android.view.View;

public final class ThrottledClickListener implements View.OnClickListener {

    public final View.OnClickListener delegate;
    public long minIntervalMillis = 300; // 默认防抖间隔
    public long lastClickTime = 0L;

    public ThrottledClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    public ThrottledClickListener(View.OnClickListener delegate, long minIntervalMs) {
        this.delegate = delegate;
        this.minIntervalMillis = minIntervalMs;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // With the 300 ms default and the last forward at 1000, a click at 1200 is dropped and one
        // at 1300 passes. The 0 start value lets the first click through.
        if (now - lastClickTime >= minIntervalMillis) {
            delegate.onClick(v);
            // The time is read after the delegate returns, so the interval counts from the end of
            // the handler.
            lastClickTime = System.currentTimeMillis();
        }
    }
}
