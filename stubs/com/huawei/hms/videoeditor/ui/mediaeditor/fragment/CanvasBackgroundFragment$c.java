// Stands in for the Huawei Video Editor UI's canvas panel's style row listener.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasStyleStyleAdapter;

import material.MaterialInfo;

public class CanvasBackgroundFragment$c implements CanvasStyleStyleAdapter.a {

    public final CanvasBackgroundFragment this$0;

    public CanvasBackgroundFragment$c(CanvasBackgroundFragment fragment) {
        this$0 = fragment;
    }

    /** Asks for the download of the style at index (row position). */
    public void a(int position, int index) {
        MaterialInfo style = this$0.B.get(index);
        this$0.x.q.put(style.contentId, style);
    }
}
