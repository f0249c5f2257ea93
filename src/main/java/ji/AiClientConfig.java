package ji;

import android.content.Context;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

/**
 * The AI kits' client settings: the application context the kits work in (the editor's, handed
 * over at start).
 */
public final class AiClientConfig {
    private static final AiClientConfig INSTANCE = new AiClientConfig();

    public volatile Context context;

    public static AiClientConfig getInstance() {
        if (HVEEditorLibraryApplication.c_3 != null) {
            INSTANCE.context = HVEEditorLibraryApplication.c_3;
        }
        return INSTANCE;
    }
}
