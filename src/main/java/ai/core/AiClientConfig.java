package ai.core;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.ai.HVEAIApplication;

import config.AppInfo;

/**
 * The AI kits' client settings: the application context (the AI SDK's, else the editor's, handed
 * over at start), the app's identity and the key the cloud kits send as their Bearer token (set
 * through EngineLoader.init from the app's config).
 */
public final class AiClientConfig {
    public static final Object LOCK = new Object();
    private static final AiClientConfig INSTANCE = new AiClientConfig();

    public Context context;
    public AppInfo appInfo;
    private volatile String apiKey;

    public static AiClientConfig getInstance() {
        if (INSTANCE.context == null) {
            Context host = HVEAIApplication.a != null ? HVEAIApplication.a : HVEEditorLibraryApplication.c_3;
            if (host != null) {
                INSTANCE.context = host.getApplicationContext();
            }
        }
        return INSTANCE;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /** The key analyzers are cached under: the app's id ("" while none is set). */
    public String getKey() {
        return appInfo == null ? "" : appInfo.appId;
    }

    /** A fresh bundle of options the analyzers hand their engines; callers add the service name. */
    public Bundle getOptionsBundle() {
        return new Bundle();
    }

    /** The token the cloud kits authorise with; null while no key was given. */
    public String getAccessToken() {
        return apiKey;
    }
}
