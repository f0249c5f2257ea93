/*
 * Builds an analyzer from the shared default params once the model download succeeds and delivers
 * it to the callback.
 */
package app.peltarel;

import com.huawei.hms.videoeditor.sdk.engine.ai.s_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import logging.Logger2;
import taskapi.OnSuccessListener;

public final class DownloadSuccessListener implements OnSuccessListener {

    public final ModelInitializer.Callback callback;
    public final AnalyzerParams params;
    public final ModelInitializer initializer;

    public DownloadSuccessListener(s_2 callback, ModelInitializer initializer) {
        this.initializer = initializer;
        this.callback = callback;
        // This is the same static instance that DownloadFailureListener uses.
        this.params = ModelInitializer.defaultParams;
    }

    @Override
    public final void onSuccess(Object result) {
        Logger2.debug("download model success");
        ModelInitializer.Callback current;
        if ((current = callback) != null) {
            PeltaRelAnalyzer analyzer = PeltaRelAnalyzer.create(initializer.context, params);
            ((s_2) current).a(analyzer);

            EditorLog.info("initialize: AIDownloadCallback onDownloadSuccess");
        } else {
            // With no callback, no analyzer is created and only the log entry remains.
            Logger2.error("callback is null");
        }
    }
}
