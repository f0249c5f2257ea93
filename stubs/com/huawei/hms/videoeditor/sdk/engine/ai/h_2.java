// Stands in for the Huawei Video Editor SDK's highlight result listener (obfuscated name h_2): logs
// the selection's cost and hands the segment start (ms) to the caller's listener.
package com.huawei.hms.videoeditor.sdk.engine.ai;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import egl.EglHelper;
import videoselection.kit.VideoSelectionAnalyzer;

public class h_2 implements VideoSelectionAnalyzer.DetectListener {
    public final EglHelper a;
    public final long b;

    public h_2(EglHelper listener, long startTime) {
        a = listener;
        b = startTime;
    }

    @Override
    public void onResult(long result) {
        EditorLog.info("video selection cost: " + (System.currentTimeMillis() - b));
        a.onResult(result);
    }
}
