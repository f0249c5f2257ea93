package app.engine;

import ai.core.AiClientConfig;

/**
 * Loads the VelriRa engine (the loader the first commit names both ai.engine.EngineLoader and
 * app.engine.VideoEngineLoader) and reports it to a VideoEngineCallback: the created engine, then
 * success.
 */
public final class VideoEngineLoader {
    public final AiClientConfig config;

    public VideoEngineLoader(AiClientConfig config) {
        this.config = config;
    }

    public void load(VideoEngineCallback callback) {
        callback.onEngineCreated(new VideoEngine(config));
        callback.onDownloadSuccess();
    }

    public interface VideoEngineCallback {
        void onEngineCreated(VideoEngine engine);

        void onDownloadSuccess();

        void onError(String msg);
    }
}
