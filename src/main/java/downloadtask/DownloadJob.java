/*
 * Pairs a model's name with the ModelInfo queried for it; both are fixed at construction.
 */
package downloadtask;

import cloud.ModelInfo;

/**
 * A model download under way.
 */
public final class DownloadJob {
    public final String modelName;
    public final ModelInfo info;

    public DownloadJob(String modelName, ModelInfo info) {
        this.modelName = modelName;
        this.info = info;
    }
}
