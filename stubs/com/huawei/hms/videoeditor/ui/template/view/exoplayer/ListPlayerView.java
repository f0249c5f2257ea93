// Stands in for the Huawei Video Editor UI's template video view (can't be had): q plays or pauses it.
package com.huawei.hms.videoeditor.ui.template.view.exoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public class ListPlayerView extends FrameLayout {
    public boolean playing;

    public ListPlayerView(Context context) {
        super(context);
    }

    public void q() {
        playing = !playing;
    }
}
