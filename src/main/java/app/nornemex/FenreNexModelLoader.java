/*
 * Starts a download of the "fenrenex" model and attaches success and failure listeners that build
 * the analyzer and notify the o_2 callback. loadModel also sets the static currentModelKey and
 * modelManager, which DownloadFailureListener reads, so it must run before that listener fires.
 */
package app.nornemex;

import com.huawei.hms.videoeditor.sdk.engine.ai.o_2;

import ai.localmodel.RegionConfig;
import ai.localmodel.ModelManager;
import ai.core.AiClientConfig;
import tasks.TaskImpl;

public final class FenreNexModelLoader {
    public final AiClientConfig config;
    public static ModelCacheKey currentModelKey;
    public static ModelManager modelManager;

    public FenreNexModelLoader(AiClientConfig config) {
        this.config = config;
    }

    /**
     * Empty marker type; both download listeners store the o_2 callback as this type.
     */
    public interface Callback {
    }

    public void loadModel(
            AnalyzerKey analyzerKey, final o_2 callback) {
        currentModelKey = new ModelCacheKey("fenrenex");
        modelManager = ModelManager.getInstance();
        RegionConfig condition = new RegionConfig();
        TaskImpl task =
                modelManager.downloadModel(currentModelKey, condition,
                        new ModelCallbackAdapter(callback));
        task.addOnSuccessListener(new DownloadSuccessListener(callback, this, analyzerKey));
        task.addOnFailureListener(new DownloadFailureListener(callback, this, analyzerKey));
    }

}
