package app.engine;

import ai.core.AiClientConfig;

/**
 * The VelriRa segmentation engine that VideoEngineLoader creates; it keeps the client config it
 * was created with.
 */
public final class VideoEngine {
    public final AiClientConfig config;

    public VideoEngine(AiClientConfig config) {
        this.config = config;
    }
}
