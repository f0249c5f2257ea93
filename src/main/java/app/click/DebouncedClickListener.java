/*
 * Forwards a click to the wrapped listener only if at least clickInterval ms (500 by default) have
 * passed since the last forwarded click.
 */
package app.click;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public long lastDebouncedClickTime = 0;
    public long clickInterval = 500;
    public final View.OnClickListener wrappedListener;

    public DebouncedClickListener(View.OnClickListener listener) {
        this.wrappedListener = listener;
    }

    public DebouncedClickListener(View.OnClickListener listener, long customInterval) {
        this.wrappedListener = listener;
        this.clickInterval = customInterval;
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastDebouncedClickTime < clickInterval) {
            return;
        }

        wrappedListener.onClick(view);

        // Recorded after the wrapped call returns, so the interval counts from the end of the
        // handler.
        lastDebouncedClickTime = System.currentTimeMillis();
    }
}
