/*
 * A Dialog whose layoutFullWidth() stretches its window across the full width while its height
 * wraps the content.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.annotation.NonNull;

public class FullWidthDialog extends Dialog {

    public FullWidthDialog(@NonNull Context context, int i) {
        super(context, i);
    }

    /**
     * Set the dialog width to full screen width
     */
    public final void layoutFullWidth() {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, for width and height
        // in that order.
        window.setLayout(-1, -2);
    }
}
