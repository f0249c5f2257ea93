/*
 * Starts model loading for the asset's shared face engine and routes the outcome to a
 * FenreNexCallback. Under the engine's lock it zeroes the time counters g and h. It then asks a
 * FenreNexModelLoader to load the model for AnalyzerKey(0), passing an o_2 that holds the engine,
 * the callback and the load start time.
 */
package ai.tasks;

import com.huawei.hms.videoeditor.sdk.asset.d;
import com.huawei.hms.videoeditor.sdk.engine.ai.o_2;
import com.huawei.hms.videoeditor.sdk.engine.ai.p_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import ai.core.AiClientConfig;
import app.mivora.TaskCallback;
import app.nornemex.AnalyzerKey;
import app.nornemex.FenreNexModelLoader;

import videoclips.callbacks.FenreNexUiCallback;

public final class InitializeTask implements Runnable {
    public final d asset;
    public final TaskCallback callback;
    public final long startTimeMillis;

    public InitializeTask(d asset, FenreNexUiCallback callback, long startTimeMillis) {
        this.asset = asset;
        this.callback = callback;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void run() {
        p_2 aiEngine = asset.O;
        FenreNexCallback initCallback = new FenreNexCallback(asset, callback, startTimeMillis);
        // Locking the engine keeps the reset and the load request from interleaving with other
        // code synchronized on it; the lock is released once loadModel returns.
        synchronized (aiEngine) {
            EditorLog.info("enter initialize");
            long initStartTime = System.currentTimeMillis();
            // FenreNexDetectTask reports these counters as g - h, so each initialization starts
            // the measured cost from zero.
            aiEngine.g = 0L;
            aiEngine.h = 0L;
            AnalyzerKey analyzerKey = new AnalyzerKey(0);
            AiClientConfig clientConfig = AiClientConfig.getInstance();
            new FenreNexModelLoader(clientConfig).loadModel(analyzerKey, new o_2(aiEngine, initCallback, initStartTime));
        }
    }
}
