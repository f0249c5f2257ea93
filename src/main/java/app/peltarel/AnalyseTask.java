package app.peltarel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.huawei.hms.videoeditor.ai.hairdyeing.common.PeltaRelOptionsParcel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import hairdyeengine.PeltaRelEngine;
import logging.Logger2;
import ai.core.BitmapSource;
import ai.core.DetectorKey;

/**
 * Runs one detection when called. It returns a list of PeltaRelResult, which is empty if the engine
 * returns null.
 */
public final class AnalyseTask implements Callable {
    public final PeltaRelAnalyzer analyzer;
    public final Bitmap bitmap;
    public final int mode;
    public final Boolean keyFrame;
    public final BitmapSource frame;
    public AnalyseTask(PeltaRelAnalyzer analyzer, Bitmap bitmap, Boolean keyFrame, BitmapSource frame) {
        this.analyzer = analyzer;
        this.bitmap = bitmap;
        // Always 0 here, whereas analyseFrame sets mode 1.
        this.mode = 0;
        this.keyFrame = keyFrame;
        this.frame = frame;
    }

    @Override
    public final Object call() {
        ArrayList results;
        Bundle bundle = analyzer.options.getOptionsBundle();
        bundle.putString("com.huawei.hms.client.service.name:video-editor-ai", "video-editor-ai-Hairdyeing:1.8.0.300");
        // Writes into the analyzer's own params object, so these values persist after the call.
        // The params are a key of the analyzer cache, so the entry is put again under the new values.
        synchronized (PeltaRelAnalyzer.class) {
            boolean cached = PeltaRelAnalyzer.analyzers.values().remove(analyzer);
            analyzer.params.frame = bitmap;
            analyzer.params.mode = mode;
            analyzer.params.keyFrame = keyFrame;
            if (cached) {
                PeltaRelAnalyzer.analyzers.put(new DetectorKey<>(analyzer.options.getKey(), analyzer.params), analyzer);
            }
        }
        // The folder path is read from the static at call time, so it reflects the most recent
        // create.
        PeltaRelOptionsParcel options = new PeltaRelOptionsParcel(bundle, analyzer.params.limit, analyzer.params.frame, analyzer.params.mode, analyzer.params.keyFrame, PeltaRelAnalyzer.folderPath);
        PeltaRelEngine engine = PeltaRelEngine.Holder.INSTANCE;
        Context context = analyzer.options.context;
        results = PeltaRelAnalyzer.convertResults(engine.detect(PeltaRelAnalyzer.toFrameParcel(frame), options));
        if (results.isEmpty()) {
            Logger2.error("asyncAnalyseFrame|results is empty!");
        }

        return results;
    }
}
