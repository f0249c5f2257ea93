package sdkinfo;

import android.content.Context;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

/**
 * The SDK's context and the host app's config (none until the app gives one).
 */
public final class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();

    public Context context;
    public AppConfig appConfig;

    public static SdkContext getInstance() {
        if (INSTANCE.context == null) {
            INSTANCE.context = HVEEditorLibraryApplication.c_3;
        }
        return INSTANCE;
    }
}
