package modelengine;

import android.content.Context;

import cloud.ModelInfo;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.huawei.hms.audioeditor.sdk.download.impl.utils.AIException;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The audio editor's model store: the registry, the lock its downloads take and the query.
 */
public final class ModelEngine {
    public final Context context;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ModelRegistry modelRegistry = new ModelRegistry();
    public final Object exceptionHandler = new Object();

    public ModelEngine(Context context) {
        this.context = context;
    }

    /**
     * A download is needed when the cloud named a file to fetch and no download of the model is
     * registered yet.
     */
    public boolean needsDownload(EditorHandlerBase request, ModelInfo info) {
        return info != null && info.downloadUrl != null && !modelRegistry.downloadJobs.containsKey(request.A());
    }

    public ModelInfo queryModel(EditorHandlerBase request) throws AIException {
        ModelInfo info = modelRegistry.queryModelInfo(request);
        if (info == null) {
            throw new AIException("Failed to query model information from the cloud", 2);
        }
        return info;
    }
}
