package io.legado.app.ui.widget.anima;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The reader's loading indicator (placeholder: a plain view that is shown or hidden).
 */
public class RotateLoading extends View {

    public RotateLoading(Context context) {
        super(context);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the indicator (posted by show). */
    public static void a(RotateLoading loading) {
        loading.setVisibility(View.VISIBLE);
    }

    /** Hides the indicator (posted by hide). */
    public static void b(RotateLoading loading) {
        loading.setVisibility(View.GONE);
    }
}
