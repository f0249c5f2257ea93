// Stands in for the Huawei Audio Editor UI's play control bar (DefaultPlayControlView) with its undo
// and redo buttons: a() stops the play button's state, a is the clip screen's listener (a_2).
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.content.Context;
import android.widget.LinearLayout;

public class DefaultPlayControlView extends LinearLayout {
    public a_2 a;

    public DefaultPlayControlView(Context context) {
        super(context);
    }

    public void a() {
    }

    /** Whether the bar is ready (l) and loops (g); b the play and c the loop button. */
    public boolean l;

    public boolean g;

    public android.view.View b;

    public android.view.View c;
}
