// Stands in for the Huawei HMS Video Editor SDK's face privacy engine's model callback
// (com.huawei.hms.videoeditor.sdk.engine.ai.o_2): start time, listener, and the analyzer it is given.
package com.huawei.hms.videoeditor.sdk.engine.ai;

import ai.core.BaseAnalyzer;
import aicallback.FacePrivacyListener;

public class o_2 implements app.nornemex.FenreNexModelLoader.Callback {
    public long a;
    public FacePrivacyListener b;
    public BaseAnalyzer analyzer;

    public o_2(FacePrivacyListener listener, long startTime) {
        b = listener;
        a = startTime;
    }

    public void a(BaseAnalyzer analyzer) {
        this.analyzer = analyzer;
    }
}
