package sdkinfo;

import android.content.Context;

/** The SDK's application context and the host's settings. */
public final class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();

    public Context context;
    public AppConfig appConfig;

    public static SdkContext getInstance() {
        return INSTANCE;
    }
}
