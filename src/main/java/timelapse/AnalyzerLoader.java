/*
 * Fetches the time-lapse model and delivers a TimeLapseAnalyzer through LoadCallback. load starts
 * a download task for the model name. Success goes to DownloadSuccessHandler, and failure goes to
 * DownloadFailureHandler, which falls back to a local copy of the model.
 */
package timelapse;

import ai.core.AiClientConfig;
import ai.localmodel.ModelManager;
import ai.localmodel.RegionConfig;
import tasks.TaskImpl;

public final class AnalyzerLoader {
    public final AiClientConfig request;
    /**
     * Static and overwritten by each load; DownloadFailureHandler reads this key and modelManager,
     * so load must run first.
     */
    public static ModelKey modelKey;
    public static ModelManager modelManager;

    public AnalyzerLoader(AiClientConfig request) {
        this.request = request;
    }
    public final void load(TimeLapseOptions options,LoadCallback loadCallback) {
        String modelName = "imagetimelapse-kit";
        modelKey = new ModelKey(modelName);
        modelManager = ModelManager.getInstance();
        RegionConfig regionConfig = new RegionConfig();
        ModelLoadListener modelLoadListener = new ModelLoadListener(loadCallback);
        TaskImpl task = modelManager.downloadModel(modelKey, regionConfig, modelLoadListener);
        task.addOnSuccessListener(new DownloadSuccessHandler(loadCallback, this, options));
        task.addOnFailureListener(new DownloadFailureHandler(loadCallback, this, options));
    }

    /**
     * On success, implementations receive onLoaded and then onComplete; failures arrive through
     * onError alone.
     */
    public interface LoadCallback {
        void onLoaded(TimeLapseAnalyzer analyzer);

        void onError(String message);

        void onComplete();
    }
}
