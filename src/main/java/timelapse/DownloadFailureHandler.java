/*
 * Handles a failed model download by checking whether a local copy of the model exists. If it
 * does, a TimeLapseAnalyzer is built from it and handed to the LoadCallback. If it does not, or if
 * the existence check itself fails, the callback receives onError.
 */
package timelapse;

import logging.Logger2;
import tasks.TaskImpl;
import taskapi.OnFailureListener;
import taskapi.OnSuccessListener;

public final class DownloadFailureHandler implements OnFailureListener {
    public final AnalyzerLoader loader;
    public final TimeLapseOptions options;
    public final AnalyzerLoader.LoadCallback callback;

    public DownloadFailureHandler(AnalyzerLoader.LoadCallback callback, AnalyzerLoader analyzerLoader, TimeLapseOptions options) {
        this.loader = analyzerLoader;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception e) {
        Logger2.error("download model fail, try to use local model");
        // Uses the static key and manager set by AnalyzerLoader.load, so this handler depends on a
        // prior load call.
        TaskImpl task = AnalyzerLoader.modelManager.isModelExist(AnalyzerLoader.modelKey);
        task.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                // The task result is unboxed to boolean; true means the model is stored locally.
                boolean exists = (Boolean) result;
                if (exists) {
                    // Throws IllegalArgumentException if the model path cannot be resolved; that is
                    // reported through onError.
                    TimeLapseAnalyzer analyzer;
                    try {
                        analyzer = TimeLapseAnalyzer.getInstance(loader.request, options);
                    } catch (IllegalArgumentException e) {
                        if (callback != null) {
                            callback.onError(e.getMessage());
                        }
                        return;
                    }
                    // onLoaded comes before onComplete, the same order as on the download success
                    // path.
                    callback.onLoaded(analyzer);
                    callback.onComplete();
                } else {
                    AnalyzerLoader.LoadCallback loadCallback = callback;
                    if (loadCallback != null) {
                        // A fixed message is sent when no local model exists.
                        loadCallback.onError("Model not exist");
                    }
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                AnalyzerLoader.LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    // The existence check's exception message is forwarded as is, and getMessage
                    // may return null.
                    String message = e.getMessage();
                    loadCallback.onError(message);
                }
            }
        });
    }
}
