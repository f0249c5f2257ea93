package app.engine;

import ai.core.AiClientConfig;

import velrira.ipc.SegDelegate;

/**
 * The VelriRa segmentation engine that VideoEngineLoader creates; it keeps the client config it
 * was created with and the module's segmentation delegate.
 */
public final class VideoEngine {
    public final AiClientConfig config;
    public final SegDelegate delegate;

    public VideoEngine(AiClientConfig config, SegDelegate delegate) {
        this.config = config;
        this.delegate = delegate;
    }
}
