/*
 * Handles a failed model download by checking whether a local copy of the model exists, using the
 * static key and manager that FenreNexModelLoader.loadModel set. If the copy exists, it builds a
 * FenreNexAnalyzer, hands it to the o_2 callback, then reports success and elapsed time to that
 * callback's listener. Otherwise, or when the check itself fails, it reports error 20120 to that
 * listener. Every path that reaches the listener first checks that the callback and its field b
 * are non-null.
 */
package app.nornemex;

import com.huawei.hms.videoeditor.sdk.engine.ai.o_2;

import aicallback.FacePrivacyListener;
import app.util3.CommonUtils;
import logging.Logger2;
import taskapi.OnFailureListener;
import taskapi.OnSuccessListener;
import tasks.TaskImpl;

public final class DownloadFailureListener implements OnFailureListener {
    public final FenreNexModelLoader owner;
    public final AnalyzerKey options;
    public final FenreNexModelLoader.Callback callback;

    /**
     * The o_2 argument is stored as the loader Callback, so o_2 must implement that interface;
     * later code casts it back to reach a and b.
     */
    public DownloadFailureListener(o_2 cb, FenreNexModelLoader ref, AnalyzerKey analyzerKey) {
        owner = ref;
        options = analyzerKey;
        callback = cb;
    }

    @Override
    public void onFailure(Exception e) {
        Logger2.error("download model fail, try to use local model");
        // Fall back to a model that is already stored locally
        TaskImpl task = FenreNexModelLoader.modelManager.isModelExist(FenreNexModelLoader.currentModelKey);
        task.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                boolean isDownloaded = (Boolean) result;
                DownloadFailureListener listener = DownloadFailureListener.this;
                if (isDownloaded && listener.callback != null) {
                    o_2 engine = (o_2) listener.callback;
                    FenreNexAnalyzer analyzer;
                    try {
                        // create throws IllegalArgumentException when the model file cannot be
                        // resolved or the context is null; that case ends here with error 20120
                        // and no analyzer handed over.
                        analyzer = FenreNexAnalyzer.create(listener.owner.config, listener.options);
                    } catch (IllegalArgumentException e) {
                        if (engine.b != null) {
                            engine.b.onError(20120, e.getMessage());
                        }
                        return;
                    }
                    engine.a(analyzer);
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("model download success");
                    FacePrivacyListener engineListener = engine.b;
                    if (engineListener != null) {
                        engineListener.onDownloadSuccess();
                        // The elapsed value is the current time minus engine.a, logged only when a
                        // listener exists.
                        CommonUtils.logStringLong("model download time:", System.currentTimeMillis() - engine.a);
                    }
                } else {
                    // Reached when the model is absent or there is no callback; only the absent
                    // case with a callback produces the error.
                    FenreNexModelLoader.Callback p1 = listener.callback;
                    if (p1 != null) {
                        FacePrivacyListener engineListener = ((o_2) p1).b;
                        if (engineListener != null) {
                            engineListener.onError(20120, "Model not exist");
                        }
                    }
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception error) {
                FenreNexModelLoader.Callback p1 = DownloadFailureListener.this.callback;
                if (p1 != null) {
                    String message = error.getMessage();
                    FacePrivacyListener engineListener = ((o_2) p1).b;
                    if (engineListener != null) {
                        engineListener.onError(20120, message);
                    }
                }
            }
        });
    }
}
