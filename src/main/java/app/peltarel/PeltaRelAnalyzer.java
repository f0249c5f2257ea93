/*
 * Creates, caches, runs and releases analyzers that send frames to a shared detection engine.
 * create resolves the recent model file into the static folderPath, caches the analyzer under its
 * options key and params, then loads and initializes the engine. analyseFrame rewrites the params,
 * re-keys the cache entry and converts engine parcels into results. release empties the cache and
 * destroys the engine.
 */
package app.peltarel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.huawei.hms.videoeditor.ai.common.AIException;
import com.huawei.hms.videoeditor.ai.hairdyeing.common.PeltaRelFrameParcel;
import com.huawei.hms.videoeditor.ai.hairdyeing.common.PeltaRelOptionsParcel;
import com.huawei.hms.videoeditor.ai.hairdyeing.common.PeltaRelParcel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ai.localmodel.ModelManager;
import app.device2.CommonUtils;
import hairdyeengine.EngineLoader;
import hairdyeengine.PeltaRelEngine;
import logging.Logger2;
import ai.core.AiClientConfig;
import ai.core.BaseAnalyzer;
import ai.core.BitmapSource;
import ai.core.DetectorKey;

/**
 * Every instance drives the same PeltaRelEngine singleton and the same static model folder path.
 * Only the cache entry and the options differ per analyzer.
 */
public final class PeltaRelAnalyzer extends BaseAnalyzer<PeltaRelResult> {

    public final AiClientConfig options;

    public final AnalyzerParams params;

    /**
     * Maps a DetectorKey of options key and params to its analyzer; access is guarded by the class
     * lock, which the static synchronized create also holds.
     */
    public static final HashMap analyzers = new HashMap();

    public static ModelKey modelKey;

    /**
     * Stays empty until a create resolves the model file; analyseFrame treats an empty value as no
     * model.
     */
    public static String folderPath = "";

    public PeltaRelAnalyzer(AiClientConfig options, AnalyzerParams params) {
        this.options = options;
        this.params = params;
    }

    public static synchronized PeltaRelAnalyzer create(AiClientConfig options, AnalyzerParams params)  {

        Logger2.debug("create|Enter!");

       String tag = options.getKey();
        DetectorKey key = new DetectorKey<>(tag, params);
        // A new analyzer is cached only after getRecentModelFile returns, so a missing model
        // leaves the cache unchanged.
        PeltaRelAnalyzer analyzer = ((PeltaRelAnalyzer) analyzers.get(key));

        modelKey = new ModelKey("peltarel-app");
        ModelManager modelManager = ModelManager.getInstance();

        try {
            // Overwritten on every create, so all analyzers then use the most recently resolved
            // file.
            folderPath = modelManager.getRecentModelFile(modelKey).getCanonicalPath();

            Logger2.debug("mFolderPath= " + folderPath);

            if (analyzer == null) {
                analyzer = new PeltaRelAnalyzer(options, params);
                analyzers.put(key, analyzer);
            }

            PeltaRelEngine engine = PeltaRelEngine.Holder.INSTANCE;
            Context context = options.context;
            // Loads under the engine's monitor, the same lock release holds while destroying it.
            synchronized (engine) {
                EngineLoader.Holder.INSTANCE.load(context);
            }

            Bundle bundle = options.getOptionsBundle();
            bundle.putString("com.huawei.hms.client.service.name:video-editor-ai",
                    "video-editor-ai-Hairdyeing:1.8.0.300");
            int ret = engine.init(new PeltaRelOptionsParcel(bundle, params.limit, params.frame,
                    params.mode, params.keyFrame, folderPath));
            // A negative init result is only logged; the analyzer is still returned.
            if (ret < 0) {
                Logger2.error("create|Initial failed.");
            }

            return analyzer;
        } catch (AIException | IOException e) {
            Logger2.error(CommonUtils.builderOf("create AIPeltaRelAnalyzer error: ").append(e.getMessage()).toString());
            throw new IllegalArgumentException("Missing model.");
        }
    }

    public static PeltaRelFrameParcel toFrameParcel(BitmapSource frame) {
        BitmapSource.FrameMeta metadata = frame.frameMeta;
        PeltaRelFrameParcel pFrame = new PeltaRelFrameParcel();
        pFrame.width = metadata.width;
        pFrame.height = metadata.height;
        pFrame.rotation = metadata.rotation;
        pFrame.format = metadata.format;
        if (frame.frameBuffer != null) {
            pFrame.frameData = frame.frameBuffer.array();
        }
        if (frame.bitmap == null) {
            pFrame.bitmap = null;
        } else {
            pFrame.bitmap = frame.bitmap;
        }
        pFrame.keyPoints = null;
        return pFrame;
    }

    public static final ArrayList convertResults(List results) {
        ArrayList arrayList = new ArrayList();
        int i;
        // A null engine result gives a fresh empty list, not null, so callers can test isEmpty
        // directly.
        if (results == null) {
            Logger2.warn("convert|result is null!");

            return new ArrayList();
        }

        // Each parcel becomes one result wrapping its bitmap, in the same order.
        for (i = 0; i < results.size(); i++) {
            PeltaRelParcel pResult = (PeltaRelParcel)results.get(i);
            PeltaRelResult result = new PeltaRelResult(pResult.bitmap);
            arrayList.add(result);
        }

        return arrayList;
    }

    public final SparseArray analyseFrame(BitmapSource frame, Bitmap frameBitmap, Boolean keyFrame) {

        // Fails before the frame is touched when no create has resolved a model path.
        if (TextUtils.isEmpty(folderPath)) {
            Logger2.error("asyncAnalyseFrame|model is null!");
            throw new IllegalArgumentException("Missing model.");
        }

        frame.prepare();
        frame.validate();

        SparseArray array = new SparseArray();
        Bundle tBundle = this.options.getOptionsBundle();
        tBundle.putString("com.huawei.hms.client.service.name:video-editor-ai", "video-editor-ai-Hairdyeing:1.8.0.300");
        synchronized (PeltaRelAnalyzer.class) {
            // The params object is part of the cache key, so the entry is removed by value,
            // updated, and put back under a new key; if release already cleared it, it is not
            // re-added. Mode is 1 here, while AnalyseTask uses 0.
            boolean cached = analyzers.values().remove(this);
            this.params.frame = frameBitmap;
            this.params.mode = 1;
            this.params.keyFrame = keyFrame;
            if (cached) {
                analyzers.put(new DetectorKey<>(this.options.getKey(), this.params), this);
            }
        }
        PeltaRelOptionsParcel mPeltaRelOpts = new PeltaRelOptionsParcel(tBundle, this.params.limit, this.params.frame, this.params.mode, this.params.keyFrame, folderPath);
        PeltaRelEngine engine = PeltaRelEngine.Holder.INSTANCE;
        List results = engine.detect(toFrameParcel(frame), mPeltaRelOpts);
        List list2 = convertResults(results);
        if (list2.isEmpty()) {
            Logger2.error("analyseFrame|results is empty!");
        }

        // Keys are list indices, e.g. three results go to 0, 1 and 2, and an empty result gives an
        // empty SparseArray.
        for (int i = 0; i < list2.size(); i++) {
            array.put(i, list2.get(i));
        }

        return array;
    }

    public final void release() {
        Logger2.debug("stop|Enter!");
        synchronized (PeltaRelAnalyzer.class) {
            // Clears every cached analyzer, not only this one, so later create calls build new
            // instances.
            analyzers.clear();
        }
        PeltaRelEngine engine = PeltaRelEngine.Holder.INSTANCE;
        Context context = this.options.context;
        synchronized (engine) {
            Logger2.debug("release|Enter!");
            // The flag ensures that repeated release calls destroy the engine only once until it
            // is set again.
            if (engine.initialized) {
                engine.destroy();
                engine.initialized = false;
            }
            Logger2.debug("release|Enter!");
        }
    }
}
