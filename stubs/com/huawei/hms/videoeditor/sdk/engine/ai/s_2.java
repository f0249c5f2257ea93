// Stands in for the Huawei HMS Video Editor SDK's hair dyeing engine's model callback
// (com.huawei.hms.videoeditor.sdk.engine.ai.s_2): the task callback, told when the analyzer is given.
package com.huawei.hms.videoeditor.sdk.engine.ai;

import ai.core.BaseAnalyzer;
import app.mivora.TaskCallback;

public class s_2 implements app.peltarel.ModelInitializer.Callback {
    public TaskCallback a;
    public BaseAnalyzer analyzer;

    public s_2(TaskCallback callback) {
        a = callback;
    }

    /** Keeps the analyzer the model gave and tells the task callback the engine is ready. */
    public void a(BaseAnalyzer analyzer) {
        this.analyzer = analyzer;
        if (a != null) {
            a.onSuccess();
        }
    }
}
