// Stands in for the Huawei HMS Video Editor SDK's face privacy engine's model callback
// (com.huawei.hms.videoeditor.sdk.engine.ai.o_2): start time, listener, and the analyzer it is given
// (handed on to the face privacy engine it was made for).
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
        if (engine != null && analyzer instanceof app.nornemex.FenreNexAnalyzer) {
            engine.a_6 = (app.nornemex.FenreNexAnalyzer) analyzer;
        }
    }

    /** The face privacy engine that gets the analyzer, when the callback was made for one. */
    public p_2 engine;

    public o_2(p_2 engine, FacePrivacyListener listener, long startTime) {
        this(listener, startTime);
        this.engine = engine;
    }
}
