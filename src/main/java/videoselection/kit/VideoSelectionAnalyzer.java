/*
 * Creates and caches analyzers and sets up the shared native detector with the local model path.
 * create resolves the newest model file, reuses or stores an analyzer for each client key and
 * options pair, binds the app context to the native bridge and initializes the detector. stop
 * releases the detector. Both lock the single NativeDetector instance, which also guards remote
 * detection.
 */
package videoselection.kit;

import android.content.Context;
import android.os.Bundle;

import ai.localmodel.ModelManager;

import ai.core.AiClientConfig;
import ai.core.DetectorKey;

import app.device2.CommonUtils;

import com.huawei.hms.videoeditor.ai.common.AIException;
import com.huawei.hms.videoeditor.ai.videoselection.common.VideoSelectionOptionsParcel;

import detector.NativeBridge;
import detector.NativeDetector;

import logging.Logger2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class VideoSelectionAnalyzer {
    // Cache of client instances keyed by composite key
    public static final HashMap instances = new HashMap<>();

    // Model kit configuration, recreated on each create call
    public static VideoSelectionKit kitConfig;

    // Cached local model file path
    public static String modelPath = "";

    // Client configuration options
    public final AiClientConfig options;

    public VideoSelectionAnalyzer(AiClientConfig config) {
        this.options = config;
    }

    // Factory method with composite key caching and model initialization
    public static synchronized VideoSelectionAnalyzer create(AiClientConfig config, CommonUtils commonUtils) {
        Logger2.d("create|Enter!");

        // Build composite key and check cache
        String clientKey = config.getKey();
        DetectorKey detectorKey = new DetectorKey<>(clientKey, commonUtils);
        HashMap cache = instances;
        // This class never removes cache entries, so a key keeps its first analyzer and that
        // analyzer's config. A new analyzer is stored only after the model path resolves, so a
        // failed lookup leaves the cache unchanged.
        VideoSelectionAnalyzer analyzer = (VideoSelectionAnalyzer) cache.get(detectorKey);

        // Initialize kit configuration
        kitConfig = new VideoSelectionKit("videoselection-kit");
        ModelManager loader = ModelManager.getInstance();

        try {
            // Retrieve local model file path
            File recentModel = loader.getRecentModelFile(kitConfig);
            // The canonical path goes into the static modelPath and is passed to the detector
            // below; a throw from getCanonicalPath leaves the previous value in place.
            modelPath = recentModel.getCanonicalPath();

            // Initialize client if not cached
            if (analyzer == null) {
                analyzer = new VideoSelectionAnalyzer(config);
                cache.put(detectorKey, analyzer);
            }

            // Initialize detection service
            NativeDetector detector = NativeDetector.Instance.instance;
            Context appContext = config.context;

            synchronized (detector) {
                NativeBridge bridge = NativeBridge.ServiceHolder.instance;
                bridge.setContext(appContext);
            }

            // Configure detector with AI module metadata
            Bundle metaData = config.getOptionsBundle();
            metaData.putString("com.huawei.hms.client.service.name:video-editor-ai",
                    "video-editor-ai-VideoSelection:1.7.0.300");

            VideoSelectionOptionsParcel params = new VideoSelectionOptionsParcel(metaData, modelPath);
            // A negative initialize result is only logged and the analyzer is still returned, so
            // create's caller cannot tell that setup failed.
            if (detector.initialize(params) < 0) {
                Logger2.error("create|Initial failed.");
            }

            return analyzer;
        } catch (IOException | AIException ex) {
            String errMsg = "create AIFenreNexAnalyzer error: " + ex.getMessage();
            Logger2.error(errMsg);
            // The cause is logged and replaced by an IllegalArgumentException, which
            // LocalFallbackFailureListener catches and reports through onError.
            throw new IllegalArgumentException("Missing model.");
        }
    }

    // Release native detector resources with exception safety

    public final void stop() {
        Logger2.d("stop|Enter!");
        try {
            NativeDetector detector = NativeDetector.Instance.instance;
            Context appContext = options.context;
            synchronized (detector) {
                Logger2.d("release|Enter!");
                // The flag makes release run once: clearing it keeps a second stop from releasing
                // again until something sets the flag back.
                if (detector.initialized) {
                    detector.release();
                    detector.initialized = false;
                }
                Logger2.d("release|Enter!");
            }
        } catch (Exception ex) {
            // Any exception from the release is logged and swallowed, so stop does not pass it on.
            Logger2.error("exception:" + ex);
        }
    }

    // Asynchronous detection callback interface
    public interface DetectListener {
        void onResult(long result);
    }
}
