/*
 * Falls back to an already stored model when the model download fails. It asks the shared
 * ModelManager, set by ModelInitializer.initialize, whether the model key exists. If it does, it
 * builds an analyzer from the default params and hands it to the callback. Otherwise, or if the
 * check itself fails, it reports an error with code 0 through the callback's TaskCallback.
 */
package app.peltarel;

import ai.localmodel.ModelManager;
import com.huawei.hms.videoeditor.sdk.engine.ai.s_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import app.mivora.TaskCallback;
import logging.Logger2;
import tasks.TaskImpl;
import taskapi.OnFailureListener;
import taskapi.OnSuccessListener;

public final class DownloadFailureListener implements OnFailureListener {

    public final ModelInitializer initializer;
    public final AnalyzerParams params;
    public final ModelInitializer.Callback callback;

    public DownloadFailureListener(s_2 callback, ModelInitializer initializer) {
        this.initializer = initializer;
        // Takes the single static default params object, so every analyzer built here or by
        // DownloadSuccessListener holds the same instance.
        this.params = ModelInitializer.defaultParams;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception e) {
        Logger2.error("download model fail, try to use local model");

        // Reads static fields that initialize assigns before it starts the download, so they are
        // set by the time this listener runs.
        ModelManager manager = ModelInitializer.modelManager;
        ModelKey key = ModelInitializer.modelKey;
        TaskImpl task = manager.isModelExist(key);
        task.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object result) {
                boolean exists = (Boolean) result;
                // A missing model and a null callback both fall to the else branch, which stays
                // silent when the callback is null.
                if (exists && callback != null) {
                    // Throws IllegalArgumentException if the local model file cannot be resolved.
                    // That exception is reported through the TaskCallback.
                    PeltaRelAnalyzer analyzer;
                    try {
                        analyzer = PeltaRelAnalyzer.create(initializer.context, params);
                    } catch (IllegalArgumentException e) {
                        TaskCallback taskCallback = ((s_2) callback).a;
                        if (taskCallback != null) {
                            taskCallback.onError(0, e.getMessage());
                        }
                        return;
                    }
                    ModelInitializer.Callback current = callback;
                    ((s_2) current).a(analyzer);
                    EditorLog.info("initialize: AIDownloadCallback onDownloadSuccess");
                } else {
                    ModelInitializer.Callback current = callback;
                    if (current != null) {
                        s_2 target = (s_2) current;
                        EditorLog.error("initialize: AIPeltaRelAnalyzer create failed.");
                        TaskCallback taskCallback = target.a;
                        if (taskCallback != null) {
                            taskCallback.onError(0, "Model not exist");
                        }
                    }
                }

            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception e) {
                // Reached when the existence check itself fails; the exception message, which may
                // be null, is passed on as the error text.
                ModelInitializer.Callback current = callback;
                if (current != null) {
                    String message = e.getMessage();
                    s_2 target = (s_2) current;
                    EditorLog.error("initialize: AIPeltaRelAnalyzer create failed.");
                    TaskCallback taskCallback = target.a;
                    if (taskCallback != null) {
                        taskCallback.onError(0, message);
                    }
                }

            }
        });
    }
}
