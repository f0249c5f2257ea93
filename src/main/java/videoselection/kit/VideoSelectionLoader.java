/*
 * Starts loading the video selection model. load downloads the kit's model and passes the outcome
 * to listeners that either build an analyzer or fall back to a local model. The static manager and
 * kit are shared with LocalFallbackFailureListener, which reads them when the download fails.
 */
package videoselection.kit;

import ai.localmodel.ModelManager;
import ai.localmodel.RegionConfig;

import ai.core.AiClientConfig;

import app.device2.CommonUtils;

import tasks.TaskImpl;

public final class VideoSelectionLoader {
    // Singleton model manager instance
    public static ModelManager loader;

    // Kit configuration for video selection
    public static VideoSelectionKit kitConfig;

    // Client configuration options
    public final AiClientConfig options;

    public VideoSelectionLoader(AiClientConfig config) {
        this.options = config;
    }

    public final void load(CommonUtils commonUtils, LoadCallback callback) {
        // Initialize kit configuration and manager
        kitConfig = new VideoSelectionKit("videoselection-kit");
        loader = ModelManager.getInstance();

        RegionConfig regionConfig = new RegionConfig();
        ModelManager manager = loader;
        ModelLoadListener listener = new ModelLoadListener(callback);
        TaskImpl downloadTask = manager.downloadModel(kitConfig, regionConfig, listener);

        downloadTask.addOnSuccessListener(new DownloadCompleteListener(callback, this, commonUtils));
        downloadTask.addOnFailureListener(new LocalFallbackFailureListener(callback, this, commonUtils));
    }

    // Callback interface for model loading lifecycle events
    public interface LoadCallback {
        void onError(String errorMessage);
        void onComplete();
        void onDetectorReady(VideoSelectionAnalyzer detector);
    }
}
