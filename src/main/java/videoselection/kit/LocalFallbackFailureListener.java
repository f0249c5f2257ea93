/*
 * Recovers from a failed model download by falling back to a model already on the device. It
 * checks whether the model exists through the static manager and kit that
 * VideoSelectionLoader.load sets. It then either builds an analyzer and reports it, or reports an
 * error through the load callback.
 */
package videoselection.kit;

import app.device2.CommonUtils;

import taskapi.OnFailureListener;
import taskapi.OnSuccessListener;

import logging.Logger2;

import tasks.TaskImpl;

public final class LocalFallbackFailureListener implements OnFailureListener {
    // Reference to loader for local model checks
    public final VideoSelectionLoader loader;

    // Client configuration options
    public final CommonUtils options;

    // Callback for model load events
    public final VideoSelectionLoader.LoadCallback callback;

    /**
     * The loader supplies the client config passed to VideoSelectionAnalyzer.create, and options
     * is forwarded as that call's second argument.
     */
    public LocalFallbackFailureListener(VideoSelectionLoader.LoadCallback callback, VideoSelectionLoader loader, CommonUtils options) {
        this.loader = loader;
        this.options = options;
        this.callback = callback;
    }

    // Handle download failure event
    @Override
    public final void onFailure(Exception exception) {
        // The download's exception is not inspected; any failure leads to the local check.
        Logger2.error("download model fail, try to use local model");

        // Check local model existence
        TaskImpl existenceTask = VideoSelectionLoader.loader.isModelExist(VideoSelectionLoader.kitConfig);

        // Handle success case
        existenceTask.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object exists) {
                boolean modelExists = (Boolean) exists;
                if (modelExists) {
                    // create throws IllegalArgumentException when the model path cannot be
                    // resolved. That exception is reported through onError.
                    VideoSelectionAnalyzer detector;
                    try {
                        detector = VideoSelectionAnalyzer.create(loader.options, options);
                    } catch (IllegalArgumentException e) {
                        if (callback != null) {
                            callback.onError(e.getMessage());
                        }
                        return;
                    }
                    VideoSelectionLoader.LoadCallback cb = callback;
                    // Readiness is reported before completion, the same order
                    // DownloadCompleteListener uses after a successful download.
                    cb.onDetectorReady(detector);
                    cb.onComplete();
                } else {
                    VideoSelectionLoader.LoadCallback cb = callback;
                    if (cb != null) {
                        // A missing local model ends the load with the message "Model not exist";
                        // with no callback, the outcome is dropped without a log.
                        cb.onError("Model not exist");
                    }
                }

            }
        });

        // Handle failure case
        existenceTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                VideoSelectionLoader.LoadCallback cb = callback;
                if (cb != null) {
                    // A failure of the existence check itself is forwarded as its exception
                    // message.
                    String message = exception.getMessage();
                    cb.onError(message);
                }

            }
        });
    }
}
