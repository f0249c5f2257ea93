/*
 * Carries the config that both download listeners pass to BeautyAnalyzer.create; the static kit
 * and model manager read by the failure fallback are fields separate from
 * BeautyAnalyzer.beautyKit.
 */
package brarenia;

import ai.core.AiClientConfig;

import ai.localmodel.ModelManager;

public final class AnalyzerHolder {
    public static BeautyKit beautyKit;
    public static ModelManager modelManager;
    public final AiClientConfig config;

    public interface AnalyzerCallback {
        void onDownloadSuccess();

        void onError(String errorMsg);
    }

    public AnalyzerHolder(AiClientConfig aiClientConfig) {
        this.config = aiClientConfig;
    }
}
