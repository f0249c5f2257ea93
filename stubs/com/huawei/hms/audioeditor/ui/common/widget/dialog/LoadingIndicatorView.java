// Stands in for the Huawei Audio Editor UI's loading spinner: a plain view; b() shows it, a() hides it.
package com.huawei.hms.audioeditor.ui.common.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoadingIndicatorView extends View {

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the spinner. */
    public void b() {
        setVisibility(VISIBLE);
    }

    /** Hides the spinner. */
    public void a() {
        setVisibility(GONE);
    }
}
