// Stands in for the Huawei Video Editor UI's player of a template page list: c the player in use, e the
// play of the page, posted on b.
package com.huawei.hms.videoeditor.ui.template.view.exoplayer;

import android.os.Handler;
import android.os.Looper;

public class PageListPlayDetector {
    public a_2 c;
    public final Handler b = new Handler(Looper.getMainLooper());
    public Runnable e = () -> { };
}
