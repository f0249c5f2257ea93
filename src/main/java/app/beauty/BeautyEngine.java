/*
 * Applies a beauty effect to video frames through a shared remote beauty service. initEngine
 * starts a model download whose outcome reaches the ResultCallback through ModelDownloadCallback,
 * while prepare, resize and analyseFrame each build BeautyParams, turn them into a parcel, lazily
 * initialize the app.beauty2.BeautyEngine singleton and hand the parcel to the
 * RemoteBeautyDelegate obtained from BeautyCreatorBridge. The session holder is the shared state:
 * its task gates prepare and resize, and its retryCount, filled by prepare, sizes the buffer sent
 * with each analysed frame. After releaseEngine drops the session, none of the other methods reach
 * the service.
 */
package app.beauty;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;

import app.media2.HexCodec;

import com.alibaba.fastjson.util.m_2;
import com.huawei.hms.videoeditor.ai.beauty.common.BeautyFrameParcel;
import com.huawei.hms.videoeditor.ai.beauty.common.BeautyInitParcel;
import com.huawei.hms.videoeditor.ai.beauty.common.BeautyOptionsParcel;
import com.huawei.hms.videoeditor.ai.beauty.common.BeautyParcel;
import com.huawei.hms.videoeditor.ai.log.aa_2;

import beauty.RemoteBeautyDelegate;
import java.util.ArrayList;
import java.util.List;

import ai.core.AiClientConfig;
import logging.Logger2;
import ai.localmodel.ModelManager;
import ai.localmodel.RegionConfig;
import ai.task.DownloadHolder;
import ai.task.ModelDownloadCallback;
import brarenia.AnalyzerHolder;
import brarenia.AnalyzerStub;
import brarenia.BeautyAnalyzer;
import brarenia.BeautyKit;
import brarenia.BeautyParams;
import brarenia.ModelDownloadFailureListener;
import brarenia.ModelDownloadSuccessListener;
import app.beauty2.BeautyCreatorBridge;
import tasks.TaskImpl;

/**
 * Video beauty engine.
 * according to the requirements of application, constructing engine config, starting
 * engine, handle each frame, and release engine
 */
public final class BeautyEngine {
    /**
     * Engine session
     */
    public DownloadHolder session = new DownloadHolder();

    /**
     * frame width
     */
    public int textureWidth;

    /**
     * frame height
     */
    public int imgHeight;

    /**
     * Beauty config
     */
    public BeautyConfig config;

    {
        // Every new engine starts with all five levels at zero; analyseFrame reads this.config on
        // each call, so assigning a new config affects the next analysed frame.
        BeautyConfig.Builder builder = new BeautyConfig.Builder();
        builder.enlargeLevel = 0.0f;
        builder.smoothLevel = 0.0f;
        builder.slimLevel = 0.0f;
        builder.ruddyLevel = 0.0f;
        builder.whitenLevel = 0.0f;
        this.config = builder.build();
    }

    /**
     * Initialize beauty engine
     *
     * @param callback listen filter initialize result  (success or fail )
     */
    public final void initEngine(ResultCallback callback) {
        aa_2.d("enter initEngine.");
        DownloadHolder downloadHolder = this.session;
        // After releaseEngine the session is null, so this call does nothing and the callback is
        // never invoked.
        if (downloadHolder != null) {
            // A task already present is treated as a ready engine: success is reported at once and
            // no download starts.
            if (downloadHolder.task != null) {
                callback.onSuccess();
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            m_2 stateHolder = new m_2();
            AiClientConfig clientConfig = AiClientConfig.getInstance();
            AnalyzerHolder analyzerHolder = new AnalyzerHolder(clientConfig);
            ModelDownloadCallback modelDownloadCallback = new ModelDownloadCallback(downloadHolder, currentTimeMillis, callback);
            // These are static fields of AnalyzerHolder, so each initEngine call replaces the kit
            // and model manager for every holder, not only this engine's.
            AnalyzerHolder.beautyKit = new BeautyKit("beauty-kit");
            AnalyzerHolder.modelManager = ModelManager.getInstance();
            RegionConfig regionConfig = new RegionConfig();
            AnalyzerStub analyzerStub = new AnalyzerStub(modelDownloadCallback);
            // The callback is wrapped in ModelDownloadCallback, and both listeners share it with
            // analyzerHolder and stateHolder, so the caller learns the result through those
            // listeners, not from this method.
            TaskImpl downloadModel = AnalyzerHolder.modelManager.downloadModel(AnalyzerHolder.beautyKit, regionConfig, analyzerStub);
            downloadModel.addOnSuccessListener(new ModelDownloadSuccessListener(modelDownloadCallback, analyzerHolder, stateHolder));
            downloadModel.addOnFailureListener(new ModelDownloadFailureListener(modelDownloadCallback, analyzerHolder, stateHolder));
        }
    }

    /**
     * set frame format of texture
     */
    public final void prepare() {
        aa_2.d("enter prepare");
        DownloadHolder downloadHolder = this.session;
        // Prepare only acts once the session holds a task; otherwise nothing is sent and
        // retryCount keeps its previous value.
        if (downloadHolder != null && downloadHolder.task != null) {
            aa_2.d("init  imgWidth: 720 imgHeight 1280");
            long currentTimeMillis = System.currentTimeMillis();
            BeautyParams beautyParams = new BeautyParams();
            // Resize stores width in height and height in format, so this call describes a fixed
            // 720 by 1280 frame, matching the log line above.
            beautyParams.height = 720;
            beautyParams.format = 1280;
            BeautyAnalyzer beautyAnalyzer = downloadHolder.task;
            Logger2.info("init Enter!");
            // The service-name entry is written into the options bundle before it is wrapped, and
            // analyseFrame and resize repeat the same steps.
            Bundle bundle = beautyAnalyzer.analyzerConfig.getOptionsBundle();
            bundle.putString("com.huawei.hms.client.service.name:video-editor-ai", "video-editor-ai-Beauty:1.8.0.300");
            BeautyOptionsParcel beautyOptionsParcel = new BeautyOptionsParcel(bundle, BeautyAnalyzer.modelPath);
            app.beauty2.BeautyEngine service = app.beauty2.BeautyEngine.BeautyEngineHolder.INSTANCE;
            BeautyFrameParcel parcel = BeautyAnalyzer.toParcel(beautyParams);
            // Lazy start of the shared service: initialize runs only while the flag is false, and
            // a negative return leaves it false so the next call tries again.
            if (!service.initialized && service.initialize(beautyOptionsParcel) >= 0) {
                service.initialized = true;
            }
            // This default parcel is kept when the service is not initialized, the delegate is
            // null or of another type, or prepareFrame throws, so the lines below always have a
            // parcel to read.
            BeautyInitParcel beautyInitParcel = new BeautyInitParcel();
            if (!service.initialized) {
                Logger2.error("detectFromRemote|is not initialed, return!");
            } else {
                IInterface delegate = BeautyCreatorBridge.BeautyCreatorHolder.INSTANCE.getDelegate();
                if (delegate == null) {
                    Logger2.error("detectFromRemote|delegate is null, return!");
                } else {
                    try {
                        if (delegate instanceof RemoteBeautyDelegate) {
                            beautyInitParcel = ((RemoteBeautyDelegate) delegate).prepareFrame(parcel);
                        }
                    } catch (Exception e) {
                        androidx.appcompat.view.menu.a_2.h("detectFromRemote|has exception: ", e);
                    }
                }
            }
            int status = beautyInitParcel.sessionId;
            // The flags from the service become the byte length of the buffer built for every
            // frame in analyseFrame, so prepare has to run before frames are analysed for that
            // buffer to get this size.
            downloadHolder.retryCount = beautyInitParcel.flags;
            aa_2.d("init duration : " + (System.currentTimeMillis() - currentTimeMillis));
        }
    }

    /**
     * set textureId to beauty engine
     *
     * @param textureId texture id
     */
    public final void analyseFrame(int textureId) {
        // Width and height come from the last resize call and stay at 0 until resize has run.
        DownloadHolder downloadHolder = this.session;
        if (downloadHolder != null) {
            int width = this.textureWidth;
            int height = this.imgHeight;
            BeautyConfig beautyConfig = this.config;
            float smoothLevel = beautyConfig.smoothLevel;
            float whitenLevel = beautyConfig.whitenLevel;
            float ruddyLevel = beautyConfig.ruddyLevel;
            float enlargeLevel = beautyConfig.enlargeLevel;
            float slimLevel = beautyConfig.slimLevel;
            // A fresh buffer is allocated per frame, sized by the retryCount that prepare stored.
            byte[] buffer = new byte[downloadHolder.retryCount];
            long timestamp = -1;
            BeautyAnalyzer beautyAnalyzer = downloadHolder.task;
            if (beautyAnalyzer != null) {
                // smoothLevel and ruddyLevel each fill two parameter slots, and the timestamp of
                // -1 is passed as an int.
                BeautyParams beautyParams = new BeautyParams(textureId, width, height, smoothLevel, smoothLevel, whitenLevel,
                        ruddyLevel, ruddyLevel, enlargeLevel, slimLevel, (int) timestamp, buffer);
                Logger2.info("analyseFrame Enter!");
                Bundle bundle = beautyAnalyzer.analyzerConfig.getOptionsBundle();
                bundle.putString("com.huawei.hms.client.service.name:video-editor-ai", "video-editor-ai-Beauty:1.8.0.300");
                BeautyOptionsParcel beautyOptionsParcel = new BeautyOptionsParcel(bundle, BeautyAnalyzer.modelPath);
                app.beauty2.BeautyEngine service = app.beauty2.BeautyEngine.BeautyEngineHolder.INSTANCE;
                BeautyFrameParcel parcel = BeautyAnalyzer.toParcel(beautyParams);
                if (!service.initialized && service.initialize(beautyOptionsParcel) >= 0) {
                    service.initialized = true;
                }
                // Starting from an empty list means that when the remote call is skipped or
                // throws, the conversion loop below runs zero times.
                List<BeautyParcel> results = new ArrayList<>();
                if (!service.initialized) {
                    Logger2.error("detectFromRemote|is not initialed, return!");
                } else {
                    IInterface delegate = BeautyCreatorBridge.BeautyCreatorHolder.INSTANCE.getDelegate();
                    if (delegate == null) {
                        Logger2.error("detectFromRemote|delegate is null, return!");
                    } else {
                        try {
                            if (delegate instanceof RemoteBeautyDelegate) {
                                results = ((RemoteBeautyDelegate) delegate).detectBeauties(parcel);
                            }
                        } catch (Exception e) {
                            androidx.appcompat.view.menu.a_2.h("detectFromRemote|has exception: ", e);
                        }
                    }
                }
                List converted = new ArrayList();
                // A null list can only come from detectBeauties itself, because the initial value
                // is an empty list.
                if (results == null) {
                    Logger2.warn("convert|results is null!");
                } else {
                    for (int index = 0; index < results.size(); index++) {
                        int code = results.get(index).code;
                        converted.add(new HexCodec());
                    }
                }
            }
        }
    }

    /**
     * Release engine
     */
    public final void releaseEngine() {
        aa_2.d("enter releaseEngine");
        DownloadHolder downloadHolder = this.session;
        if (downloadHolder != null) {
            // With no task, the service is not released, but the session is still dropped below.
            BeautyAnalyzer beautyAnalyzer = downloadHolder.task;
            if (beautyAnalyzer != null) {
                Logger2.info("stop Enter!");
                // An exception from release is logged and does not stop the task and session from
                // being cleared.
                try {
                    app.beauty2.BeautyEngine service = app.beauty2.BeautyEngine.BeautyEngineHolder.INSTANCE;
                    Context context = beautyAnalyzer.analyzerConfig.context;
                    service.release();
                } catch (Exception e) {
                    androidx.appcompat.view.menu.a_2.h("exception:", e);
                }
                downloadHolder.task = null;
            }
            // With the session null, initEngine, prepare and analyseFrame return without work, and
            // resize only records the new size.
            this.session = null;
        }
    }

    /**
     * resize frame size
     *
     * @param width  resize width
     * @param height resize height
     */
    public final void resize(int width, int height) {
        aa_2.d("enter resize textureWidth " + width + " imgHeight " + height);
        // The size is stored even when no task exists, so analyseFrame picks it up later.
        this.textureWidth = width;
        this.imgHeight = height;
        DownloadHolder downloadHolder = this.session;
        if (downloadHolder != null && downloadHolder.task != null) {
            aa_2.d("resize  imgWidth: " + width + " imgHeight " + height);
            BeautyParams beautyParams = new BeautyParams();
            // Same field mapping as prepare: width goes into height and height into format.
            beautyParams.height = width;
            beautyParams.format = height;
            BeautyAnalyzer beautyAnalyzer = downloadHolder.task;
            Logger2.info("resize Enter!");
            Bundle bundle = beautyAnalyzer.analyzerConfig.getOptionsBundle();
            bundle.putString("com.huawei.hms.client.service.name:video-editor-ai", "video-editor-ai-Beauty:1.8.0.300");
            BeautyOptionsParcel beautyOptionsParcel = new BeautyOptionsParcel(bundle, BeautyAnalyzer.modelPath);
            app.beauty2.BeautyEngine service = app.beauty2.BeautyEngine.BeautyEngineHolder.INSTANCE;
            BeautyFrameParcel parcel = BeautyAnalyzer.toParcel(beautyParams);
            if (!service.initialized && service.initialize(beautyOptionsParcel) >= 0) {
                service.initialized = true;
            }
            // Unlike prepare and analyseFrame, resize stops here rather than falling through to
            // later steps.
            if (!service.initialized) {
                Logger2.error("detectFromRemote|is not initialed, return!");
                return;
            }
            IInterface delegate = BeautyCreatorBridge.BeautyCreatorHolder.INSTANCE.getDelegate();
            if (delegate == null) {
                Logger2.error("detectFromRemote|delegate is null, return!");
                return;
            }
            // The result of processFrame is ignored, and any exception from it is only logged.
            try {
                if (delegate instanceof RemoteBeautyDelegate) {
                    ((RemoteBeautyDelegate) delegate).processFrame(parcel);
                }
            } catch (Exception e) {
                androidx.appcompat.view.menu.a_2.h("detectFromRemote|has exception: ", e);
            }
        }
    }
}
