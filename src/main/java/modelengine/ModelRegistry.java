package modelengine;

import cloud.ModelInfo;

import com.google.android.gms.internal.cast.EditorHandlerBase;

import downloadtask.DownloadJob;

import java.util.HashMap;

/**
 * The audio models known to the engine: the cloud answers recorded per model name and the
 * downloads under way.
 */
public final class ModelRegistry {
    public final HashMap<String, DownloadJob> downloadJobs = new HashMap<>();
    public final HashMap<String, ModelInfo> modelInfos = new HashMap<>();
    public final Object errorHandler = new Object();

    public ModelInfo queryModelInfo(EditorHandlerBase request) {
        return modelInfos.get(request.A());
    }

    /**
     * The model version the analytics report carries; null when the cloud gave none.
     */
    public String getHaField(EditorHandlerBase request, ModelInfo info) {
        return info != null ? info.modelVersion : null;
    }

    public void registerDownload(EditorHandlerBase request, ModelInfo info) {
        downloadJobs.put(request.A(), new DownloadJob(request.A(), info));
    }
}
