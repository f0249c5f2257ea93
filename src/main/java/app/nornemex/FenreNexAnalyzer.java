/*
 * Runs face detection on video frames through a dynamically loaded remote module and turns the
 * returned parcels into FaceResult objects. create resolves the newest local "fenrenex" model file
 * into the static modelPath, caches one analyzer per config and AnalyzerKey pair, points the
 * module loader at the application context and initializes the shared FacePrivacyEngine.
 * analyseFrame, getAllFaceTemplates and getBackAddFaces all lock that engine before touching the
 * delegate, and they return empty results rather than throwing when the module is unavailable or
 * its call fails. analyseFrame needs create to have filled modelPath first.
 */
package app.nornemex;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IInterface;
import android.text.TextUtils;

import com.huawei.hms.videoeditor.ai.common.AIException;
import com.huawei.hms.videoeditor.ai.fenrenex.common.FenreNexFrameParcel;
import com.huawei.hms.videoeditor.ai.fenrenex.common.FenreNexOptionsParcel;
import com.huawei.hms.videoeditor.ai.fenrenex.common.FenreNexParcel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ai.localmodel.ModelManager;
import ai.core.AiClientConfig;
import ai.core.BaseAnalyzer;
import ai.core.DetectorKey;
import app.fenrenex.FenreNexDelegate;
import dynamic.bridge.DynamicModuleBridge;
import faceengine.FacePrivacyEngine;
import faceengine.FacePrivacyModuleLoader;
import hms.availability.BaseAvailabilityChecker;
import hms.availability.HmsAvailabilityChecker;
import logging.Logger2;

public final class FenreNexAnalyzer extends BaseAnalyzer<FaceResult> {
    public final AiClientConfig config;

    /**
     * Shared by all callers and only touched inside the synchronized create.
     */
    public static final HashMap<DetectorKey, FenreNexAnalyzer> instanceCache = new HashMap<>();

    /**
     * Replaced with a fresh key on every create call; it is the key used to look up the recent
     * model file.
     */
    public static ModelCacheKey currentKey;

    /**
     * Static and shared by every analyzer; an empty value makes analyseFrame throw, and create
     * sets it before caching any new analyzer.
     */
    public static String modelPath = "";

    public FenreNexAnalyzer(AiClientConfig config) {
        this.config = config;
    }

    /**
     * Synchronized on the class, so concurrent creates cannot cache two analyzers for one key or
     * interleave the modelPath update.
     */
    public static synchronized FenreNexAnalyzer create(AiClientConfig config,
            AnalyzerKey analyzerKey) {
        Logger2.info("create|Enter!");
        DetectorKey key = new DetectorKey<>(config.getKey(), analyzerKey);
        FenreNexAnalyzer analyzer = instanceCache.get(key);
        currentKey = new ModelCacheKey("fenrenex");
        ModelManager modelManager = ModelManager.getInstance();
        try {
            // If the model file cannot be resolved, the IOException is turned into
            // IllegalArgumentException and nothing new is cached.
            modelPath = modelManager.getRecentModelFile(currentKey).getCanonicalPath();
            if (analyzer == null) {
                analyzer = new FenreNexAnalyzer(config);
                instanceCache.put(key, analyzer);
            }
            FacePrivacyEngine engine = FacePrivacyEngine.Holder.INSTANCE;
            Context context = config.context;
            synchronized (engine) {
                DynamicModuleBridge bridge = FacePrivacyModuleLoader.Holder.INSTANCE;
                // A null context throws outside the IOException and AIException catch, so it
                // reaches the caller unchanged, after the analyzer has already been cached.
                if (context == null) {
                    throw new IllegalArgumentException("applicationContext can't be null");
                }
                Context applicationContext = context.getApplicationContext();
                // Uses the application context when one is returned, otherwise the given context.
                bridge.baseContext = applicationContext == null ? context : applicationContext;
                HmsAvailabilityChecker.InstanceHolder.instance.resolveAvailability(context, bridge);
            }
            FenreNexOptionsParcel options;
            Bundle params = config.getOptionsBundle();
            // The same service-name entry is added again in analyseFrame because each call builds
            // its own options parcel from the config bundle.
            params.putString("com.huawei.hms.client.service.name:video-editor-ai",
                    "video-editor-ai-FenreNex:1.3.0.300");
            options = new FenreNexOptionsParcel(params, modelPath);
            // A negative result is only logged; the analyzer is still returned, and analyseFrame
            // tries initialize again while engine.initialized is false.
            if (engine.initialize(options) < 0) {
                Logger2.error("create|Initial failed.");
            }
        } catch (IOException | AIException error) {
            Logger2.error("create AIFenreNexAnalyzer error: " + error.getMessage());
            throw new IllegalArgumentException("Missing model.");
        }
        return analyzer;
    }

    public final ArrayList<FaceResult> analyseFrame(long timeStamp, Bitmap bitmap) {
        // Throws while no model path has been resolved, that is, before any create has got past
        // the model lookup.
        if (TextUtils.isEmpty(modelPath)) {
            Logger2.error("analyseFrame|model is null!");
            throw new IllegalArgumentException("Missing model.");
        }
        Bundle params = config.getOptionsBundle();
        params.putString("com.huawei.hms.client.service.name:video-editor-ai", "video-editor-ai-FenreNex:1.3.0.300");
        FenreNexOptionsParcel options = new FenreNexOptionsParcel(params, modelPath);
        FacePrivacyEngine engine = FacePrivacyEngine.Holder.INSTANCE;
        Context context = config.context;
        FenreNexFrameParcel frameParcel = new FenreNexFrameParcel();
        frameParcel.bitmap = bitmap;
        frameParcel.timestamp = timeStamp;
        ArrayList result;
        // The engine lock serializes availability checks, initialization and delegate calls with
        // create and the static getters.
        synchronized (engine) {
            BaseAvailabilityChecker checker = HmsAvailabilityChecker.InstanceHolder.instance;
            FacePrivacyModuleLoader loader = FacePrivacyModuleLoader.Holder.INSTANCE;
            // When the module is unavailable, the frame yields an empty list instead of an error.
            if (!checker.updateAvailability(context, loader)) {
                Logger2.error("detectFromRemote|APK is not available, return!");
                result = new ArrayList<>();
            } else {
                // Initialize the remote engine lazily on the first frame
                if (!engine.initialized && engine.initialize(options) >= 0) {
                    engine.initialized = true;
                }
                // Covers both a failed initialize and an engine never initialized; initialize is
                // tried again on the next frame.
                if (!engine.initialized) {
                    Logger2.error("detectFromRemote|is not initialed, return!");
                    result = new ArrayList<>();
                } else {
                    IInterface delegate = loader.getDynamicDelegate();
                    if (delegate == null) {
                        Logger2.error("detectFromRemote|delegate is null, return!");
                        result = new ArrayList<>();
                    } else {
                        try {
                            if (delegate instanceof FenreNexDelegate) {
                                result = ((FenreNexDelegate) delegate).processFrame(frameParcel, options);
                            } else {
                                result = new ArrayList<>();
                            }
                        } catch (Exception e) {
                            Logger2.error("detectFromRemote|has exception: " + e);
                            result = new ArrayList<>();
                        }
                    }
                }
            }
        }
        ArrayList<FaceResult> temp = convertResults(result);
        // An empty list is logged but still returned, so callers cannot tell no faces from a
        // failed frame.
        if(temp.isEmpty()){
            Logger2.error("analyseFrame|results is empty!");
        }
        return temp;
    }

    /**
     * Fetches all stored face templates from the delegate without the availability or
     * initialization checks that analyseFrame performs; any failure gives an empty list.
     */
    public static ArrayList<FaceResult> getAllFaceTemplates() {
        FacePrivacyEngine engine = FacePrivacyEngine.Holder.INSTANCE;
        ArrayList templates;
        synchronized (engine){
            IInterface delegate = FacePrivacyModuleLoader.Holder.INSTANCE.getDynamicDelegate();
            if (delegate == null) {
                Logger2.error("getAllFaceTemplates|delegate is null, return!");
                templates = new ArrayList<>();
            } else {
                try {
                    if (delegate instanceof FenreNexDelegate) {
                        templates = ((FenreNexDelegate) delegate).getResults();
                    } else {
                        templates = new ArrayList<>();
                    }
                } catch (Exception e) {
                    Logger2.error("getAllFaceTemplates|has exception: " + e);
                    templates = new ArrayList<>();
                }
            }
        }
        return convertResults(templates);
    }

    /**
     * Returns the delegate's face info map with each list converted to FaceResult objects under
     * the same key; failures give an empty map.
     */
    public static HashMap<String, ArrayList<FaceResult>> getBackAddFaces() {
        HashMap<String, ArrayList<FaceResult>> backResults = new HashMap<>();
        FacePrivacyEngine engine = FacePrivacyEngine.Holder.INSTANCE;
        Map result;
        synchronized (engine){
            IInterface delegate = FacePrivacyModuleLoader.Holder.INSTANCE.getDynamicDelegate();
            if (delegate == null) {
                Logger2.error("getBackAddFaces|delegate is null, return!");
                result = new HashMap<>();
            } else {
                try {
                    if (delegate instanceof FenreNexDelegate) {
                        result = ((FenreNexDelegate) delegate).getFaceInfo();
                    } else {
                        result = new HashMap<>();
                    }
                } catch (Exception e) {
                    Logger2.error("getBackAddFaces|has exception: " + e);
                    result = new HashMap<>();
                }
            }
        }
        for (String key : (Set<String>) result.keySet()) {
            backResults.put(key, convertResults((List<FenreNexParcel>) result.get(key)));
        }
        return backResults;
    }


    /**
     * A null list gives a fresh empty list. Each parcel becomes one FaceResult in the same order:
     * faceCount becomes faceId, the four edges copy across and faces becomes maskIndices. For
     * example, a parcel with faceCount 2 and edges 10, 20, 110, 140 gives faceId 2 with that box.
     */
    public static ArrayList<FaceResult> convertResults(List<FenreNexParcel> result) {
        long startTime = System.currentTimeMillis();
        ArrayList<FaceResult> faceResults = new ArrayList<>();
        if (result == null) {
            Logger2.warn("convert|result is null!");
            return new ArrayList<>();
        }
        for (int i = 0; i < result.size(); i++) {
            faceResults.add(new FaceResult(result.get(i).faceCount,
                    result.get(i).left, result.get(i).top, result.get(i).right,
                    result.get(i).bottom, result.get(i).faces));
        }
        long endTime = System.currentTimeMillis();
        Logger2.info("convertResult timeCost: " + (endTime - startTime) + "ms");
        return faceResults;
    }
}
