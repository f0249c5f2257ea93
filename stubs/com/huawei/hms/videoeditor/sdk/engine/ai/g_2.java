// Stands in for the Huawei Video Editor SDK's image time-lapse engine of a picture (obfuscated name
// g_2): the analyzer it runs (c), whether an analysis ran (e), and a picture's bitmap (a), decoded and
// scaled by the tree's own time-lapse engine.
package com.huawei.hms.videoeditor.sdk.engine.ai;

import android.graphics.Bitmap;

public class g_2 {
    public timelapse.TimeLapseAnalyzer c;
    public boolean e;

    public static Bitmap a(String path) {
        return ai.task.ImageTimeLapseEngine.loadScaledBitmap(path);
    }
}
