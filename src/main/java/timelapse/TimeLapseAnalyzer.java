/*
 * Runs time-lapse analysis on a bitmap through a shared remote client and converts the replies
 * into AnalysisResult objects. getInstance resolves the newest model file into the static
 * modelPath, caches one analyzer per DetectorKey, points the delegate at the app context and
 * initializes the client. analyseFrame needs that modelPath, initializes the client if needed,
 * sends one frame with its options and returns results keyed 0 to n-1. release destroys the client
 * under the same lock. Client and delegate are single holder instances, so all analyzers share
 * their state.
 */
package timelapse;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.SparseArray;

import com.huawei.hms.videoeditor.ai.common.AIException;
import com.huawei.hms.videoeditor.ai.imagetimelapse.common.ImageTimeLapseFrameParcel;
import com.huawei.hms.videoeditor.ai.imagetimelapse.common.ImageTimeLapseOptionsParcel;
import com.huawei.hms.videoeditor.ai.imagetimelapse.common.ImageTimeLapseParcel;

import ai.core.AiClientConfig;
import ai.core.BaseAnalyzer;
import ai.core.BitmapSource;
import ai.core.DetectorKey;
import ai.localmodel.ModelManager;
import logging.Logger2;
import ai.timelapse.ImageTimeLapseClient;
import ai.timelapse.ImageTimeLapseDelegate;
import layout.LayoutMath;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TimeLapseAnalyzer extends BaseAnalyzer<AnalysisResult> {
    public static ModelKey modelKey;
    /**
     * Empty until getInstance resolves a model file, and analyseFrame refuses to run while it is
     * empty. It is static, so the latest successful getInstance call sets the path for every
     * analyzer.
     */
    public static String modelPath = "";
    /**
     * Cache of analyzers keyed by request key and options; it is read and filled only inside the
     * static synchronized getInstance.
     */
    public final static HashMap<DetectorKey, BaseAnalyzer> instances;
    public final AiClientConfig request;
    public final TimeLapseOptions options;

    static {
        instances = new HashMap<>();
    }

    public TimeLapseAnalyzer(AiClientConfig request, TimeLapseOptions options) {
        this.request = request;
        this.options = options;
    }

    public final SparseArray analyseFrame(BitmapSource source, ArrayList aiFrames, ArrayList pathPoints, Boolean keyFrame) {
        Logger2.info("analyseFrame|Enter!");
        if (TextUtils.isEmpty(modelPath)) {
            Logger2.error("asyncAnalyseFrame|model is null!");
            throw new IllegalArgumentException("Missing model.");
        }
        source.validate();
        source.prepare();
        Bundle bundle = request.getOptionsBundle();
        bundle.putString("com.huawei.hms.client.service.name:video-editor-ai", "video-editor-ai-ImageTimeLapse:1.7.0.300");
        // This local parcel shadows the options field, so the field's values are read through
        // this.options.
        ImageTimeLapseOptionsParcel options =
                new ImageTimeLapseOptionsParcel(
                        bundle,
                        this.options.width,
                        this.options.height,
                        this.options.startTime,
                        this.options.endTime,
                        this.options.speed,
                        this.options.scale,
                        aiFrames,
                        pathPoints,
                        modelPath);
        ImageTimeLapseClient client = ImageTimeLapseClient.ClientHolder.instance;
        Context applicationContext = request.context;
        ImageTimeLapseFrameParcel parcel = new ImageTimeLapseFrameParcel();
        Bitmap bitmap = source.bitmap;
        // keyFrame is copied only when a bitmap exists; a null bitmap leaves the parcel's keyFrame
        // at its default.
        if (bitmap == null) {
            parcel.bitmap = null;
        } else {
            parcel.bitmap = bitmap;
            parcel.keyFrame = keyFrame;
        }
        List<ImageTimeLapseParcel> parcels;
        // Locking the shared client keeps initialization, the initialized flag and the remote call
        // from interleaving with release or another analyseFrame.
        synchronized (client) {
            // Initialize lazily before the first remote detection
            if (!client.initialized && client.initialize(options) >= 0) {
                client.initialized = true;
            }
            // Each failure branch below yields an empty list instead of throwing, so the caller
            // gets an empty SparseArray.
            if (!client.initialized) {
                Logger2.error("detectFromRemote|is not initialed, return!");
                parcels = new ArrayList<>();
            } else {
                IInterface delegate = ImageTimeLapseDelegate.DelegateHolder.instance.getDelegate();
                if (delegate == null) {
                    Logger2.error("detectFromRemote|delegate is null, return!");
                    parcels = new ArrayList<>();
                } else {
                    parcels = new ArrayList<>();
                    try {
                        // Only a delegate of the app-side ipc type is asked to process frames; any
                        // other type leaves the list empty.
                        if (delegate instanceof app.timelapse.ipc.ImageTimeLapseDelegate) {
                            parcels = ((app.timelapse.ipc.ImageTimeLapseDelegate) delegate).processFrames(parcel, options);
                        }
                    } catch (Exception e) {
                        // Any exception from the remote call is only logged, and parcels keeps the
                        // empty list assigned before the try.
                        Logger2.error("detectFromRemote|has exception: " + e);
                    }
                }
            }
        }

        ArrayList<AnalysisResult> result = new ArrayList<>();
        int index = 0;

        // A null reply is treated the same as an empty one.
        if (parcels == null) {
            Logger2.warn("convert|result is null!");
            result = new ArrayList<>();
        } else{
            index = 0;
            while (index < parcels.size()) {
                result.add(new AnalysisResult(parcels.get(index).imageWidth,
                        parcels.get(index).imageHeight,
                        parcels.get(index).rotation,
                        parcels.get(index).startFrame,
                        parcels.get(index).endFrame,
                        parcels.get(index).startBitmap,
                        parcels.get(index).middleBitmap,
                        parcels.get(index).endBitmap,
                        parcels.get(index).pathPoints));
                index = (index + 1);
            }
        }
        if (result.isEmpty()) {
            Logger2.error("analyseFrame|results is empty!");
        }
        // Keys are list positions, so three results are stored under 0, 1 and 2.
        SparseArray sparseArray = new SparseArray();
        index = 0;
        while (index < result.size()) {
            sparseArray.put(index, result.get(index));
            index++;
        }
        return sparseArray;
    }

    /**
     * Destroys the shared client only if it is initialized and then clears the flag, so a second
     * call does nothing. This ends the client for every other analyzer too. Exceptions are logged,
     * not rethrown.
     */
    public final void release() {
        Logger2.info("stop|Enter!");
        try {
            ImageTimeLapseClient client = ImageTimeLapseClient.ClientHolder.instance;
            Context applicationContext = this.request.context;
            synchronized (client) {
                Logger2.info("release|Enter!");
                if (client.initialized) {
                    client.destroy();
                    client.initialized = false;
                }
                Logger2.info("release|Enter!");
            }
        } catch (Exception e) {
            androidx.appcompat.view.menu.a_2.h("exception:", e);
        }
    }

    /**
     * Static synchronized, so concurrent callers take turns reading and filling the cache. It
     * returns the cached analyzer for an equal DetectorKey or creates one, and on each successful
     * call it refreshes modelPath and repeats the client setup. An AIException or IOException
     * becomes IllegalArgumentException("Missing model.").
     */
    public static synchronized TimeLapseAnalyzer getInstance(AiClientConfig request, TimeLapseOptions options) {
        Logger2.info("create|Enter!");
        DetectorKey key = new DetectorKey(request.getKey(), options);
        TimeLapseAnalyzer analyzer = (TimeLapseAnalyzer) instances.get(key);
        modelKey = new ModelKey("imagetimelapse-kit");
        ModelManager modelManager = ModelManager.getInstance();
        Throwable e;
        try {
            // Resolved before the cached analyzer is returned, so a missing model fails the call
            // even when an analyzer is already cached.
            modelPath = modelManager.getRecentModelFile(modelKey).getCanonicalPath();
            if (analyzer == null) {
                analyzer = new TimeLapseAnalyzer(request, options);
                instances.put(key, analyzer);
            }
            ImageTimeLapseClient client = ImageTimeLapseClient.ClientHolder.instance;
            Context applicationContext = request.context;
            synchronized (client) {
                ImageTimeLapseDelegate.DelegateHolder.instance.setContext(applicationContext);
            }
            Bundle clientOptions = request.getOptionsBundle();
            clientOptions.putString("com.huawei.hms.client.service.name:video-editor-ai", "video-editor-ai-ImageTimeLapse:1.7.0.300");
            // The setup parcel carries no frames or path points; a negative result is only logged
            // and the analyzer is still returned.
            if (client.initialize(new ImageTimeLapseOptionsParcel(clientOptions, options.width, options.height, options.startTime, options.endTime, options.speed, options.scale, null, null, modelPath)) < 0) {
                Logger2.error("create|Initial failed.");
            }
            return analyzer;
        } catch (AIException exception) {
            e = exception;
        } catch (IOException exception) {
            e = exception;
        }
        Logger2.error(LayoutMath.startBuilder("create AIImageTimeLapseAnalyzer error: ").append(e.getMessage()).toString());
        throw new IllegalArgumentException("Missing model.");
    }
}
