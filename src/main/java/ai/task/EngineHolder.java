package ai.task;

import app.engine.VideoEngine;

/**
 * Engine持有
 *
 */
public final class EngineHolder {
    // 内部引擎
    public VideoEngine engine;
}
