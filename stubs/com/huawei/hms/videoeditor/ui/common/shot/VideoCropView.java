// Stands in for the Huawei video editor UI's crop view (VideoCropView): a plain view; w() starts a
// crop gesture, which the stand-in draws nothing for.
package com.huawei.hms.videoeditor.ui.common.shot;

import android.content.Context;
import android.view.View;

public class VideoCropView extends View {
    public VideoCropView(Context context) {
        super(context);
    }

    public void w() {
    }
}
