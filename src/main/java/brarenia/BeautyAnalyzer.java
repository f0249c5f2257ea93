/*
 * Builds beauty analyzers, keeping one per pair of config key and options, and prepares the shared
 * beauty engine for them. After the cache lookup, every create call resolves the newest model file
 * through a fresh BeautyKit, points the creator bridge at the config's context and initializes the
 * engine with that model path. AIException or IOException along the way surfaces as
 * IllegalArgumentException. toParcel is a standalone converter from BeautyParams to
 * BeautyFrameParcel.
 */
package brarenia;

import android.content.Context;
import android.os.Bundle;

import ai.core.AiClientConfig;
import ai.core.BaseAnalyzer;
import ai.core.DetectorKey;

import app.beauty2.BeautyCreatorBridge;
import app.beauty2.BeautyEngine;

import com.alibaba.fastjson.util.m_2;
import com.huawei.hms.videoeditor.ai.beauty.common.BeautyFrameParcel;
import com.huawei.hms.videoeditor.ai.beauty.common.BeautyOptionsParcel;
import com.huawei.hms.videoeditor.ai.common.AIException;

import java.io.IOException;
import java.util.HashMap;

import logging.Logger2;

import app.util4.MediaUtils;

import ai.localmodel.ModelManager;

public final class BeautyAnalyzer extends BaseAnalyzer<BeautyParams> {
    /**
     * Keyed by DetectorKey built from the config key and options, so cache hits depend on
     * DetectorKey's equals and hashCode.
     */
    public static final HashMap analyzerCache = new HashMap();
    public static BeautyKit beautyKit;
    /**
     * Each create call overwrites this with the canonical path of the most recent model file; it
     * stays empty until a call gets that far.
     */
    public static String modelPath = "";
    public final AiClientConfig analyzerConfig;

    public BeautyAnalyzer(AiClientConfig aiClientConfig) {
        this.analyzerConfig = aiClientConfig;
    }

    /**
     * Each parcel field takes the BeautyParams field on its right, for example parcel.mode gets
     * width and parcel.width gets rotation, so a change to either class must keep this mapping in
     * step; maskData's array is shared by reference.
     */
    public static BeautyFrameParcel toParcel(final BeautyParams beautyParams) {
        BeautyFrameParcel beautyFrameParcel = new BeautyFrameParcel();
        beautyFrameParcel.mode = beautyParams.width;
        beautyFrameParcel.format = beautyParams.height;
        beautyFrameParcel.quality = beautyParams.format;
        beautyFrameParcel.brightness = beautyParams.smoothing;
        beautyFrameParcel.skinTone = beautyParams.ruddiness;
        beautyFrameParcel.whitening = beautyParams.thinFace;
        beautyFrameParcel.contrast = beautyParams.sharpen;
        beautyFrameParcel.saturation = beautyParams.lipColor;
        beautyFrameParcel.tint = beautyParams.intensity;
        beautyFrameParcel.rotation = beautyParams.mode;
        beautyFrameParcel.frameData = beautyParams.maskData;
        beautyFrameParcel.smoothness = beautyParams.whitening;
        beautyFrameParcel.sharpness = beautyParams.enlargeEyes;
        beautyFrameParcel.width = beautyParams.rotation;
        beautyFrameParcel.height = beautyParams.flip;
        return beautyFrameParcel;
    }

    /**
     * Synchronized on the class, so the cache check, the static beautyKit and modelPath writes and
     * engine initialization run for one caller at a time.
     */
    public static synchronized BeautyAnalyzer create(AiClientConfig aiClientConfig, m_2 options) {
        Logger2.debug("create Enter!");
        DetectorKey detectorKey = new DetectorKey(aiClientConfig.getKey(), options);
        HashMap hashMap = analyzerCache;
        BeautyAnalyzer beautyAnalyzer = (BeautyAnalyzer) hashMap.get(detectorKey);
        // The first request for a key stores a new analyzer and later ones get that same instance,
        // yet the model and engine steps below still rerun for them.
        if (beautyAnalyzer == null) {
            beautyAnalyzer = new BeautyAnalyzer(aiClientConfig);
            hashMap.put(detectorKey, beautyAnalyzer);
        }
        // A new kit replaces the static one on every call; because BeautyKit equality is by name,
        // each new kit equals the previous one.
        BeautyKit beautyKit2 = new BeautyKit("beauty-kit");
        beautyKit = beautyKit2;
        ModelManager modelManager = ModelManager.getInstance();
        try {
            // getCanonicalPath can throw IOException, which the catch below turns into
            // IllegalArgumentException.
            modelPath = modelManager.getRecentModelFile(beautyKit2).getCanonicalPath();
            BeautyEngine beautyEngine = BeautyEngine.BeautyEngineHolder.INSTANCE;
            Context context = aiClientConfig.context;
            // Holding the engine's monitor keeps setContext from overlapping other code
            // synchronized on the same engine instance.
            synchronized (beautyEngine) {
                BeautyCreatorBridge.BeautyCreatorHolder.INSTANCE.setContext(context);
            }
            Bundle bundle = aiClientConfig.getOptionsBundle();
            bundle.putString("com.huawei.hms.client.service.name:video-editor-ai", "video-editor-ai-Beauty:1.8.0.300");
            // A negative result is only logged, and the analyzer is returned either way.
            if (beautyEngine.initialize(new BeautyOptionsParcel(bundle, modelPath)) < 0) {
                Logger2.error("create|Initial failed.");
            }
            return beautyAnalyzer;
        } catch (AIException | IOException e) {
            Logger2.error(MediaUtils.newStringBuilder("create AIFenreNexAnalyzer error: ").append(e.getMessage()).toString());
            throw new IllegalArgumentException("Missing model.");
        }
    }
}
