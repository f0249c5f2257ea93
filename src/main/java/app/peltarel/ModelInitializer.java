/*
 * Starts the model download and attaches success and failure listeners that turn its outcome into
 * an analyzer or an error for the callback.
 */
package app.peltarel;

import ai.localmodel.ModelManager;
import ai.localmodel.RegionConfig;
import com.huawei.hms.videoeditor.sdk.engine.ai.s_2;
import ai.core.AiClientConfig;
import tasks.TaskImpl;

public final class ModelInitializer {
    public final AiClientConfig context;
    /**
     * Created once at class load; the download listeners pass it to every analyzer they build, so
     * detection calls mutate this one object.
     */
    public static final AnalyzerParams defaultParams;
    public static ModelKey modelKey;
    public static ModelManager modelManager;

    public ModelInitializer(AiClientConfig context) {
        this.context = context;
    }

    static {
        defaultParams = new AnalyzerParams();
    }

    public final void initialize(s_2 callback) {
        // DownloadFailureListener reads these statics, and both are assigned before the download
        // starts.
        modelKey = new ModelKey("peltarel-app");
        modelManager = ModelManager.getInstance();
        RegionConfig regionConfig = new RegionConfig();
        ModelLoadListener mLoadListener = new ModelLoadListener(callback);
        TaskImpl task = modelManager.downloadModel(modelKey, regionConfig, mLoadListener);
        task.addOnSuccessListener(new DownloadSuccessListener(callback, this));
        task.addOnFailureListener(new DownloadFailureListener(callback, this));
    }

    public interface Callback {
    }
}
