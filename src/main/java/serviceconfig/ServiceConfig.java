package serviceconfig;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;

/**
 * The audio editor's cloud service address, looked up in GRS.
 */
public final class ServiceConfig {
    public static volatile Context context;

    public static void init(Context appContext) {
        context = appContext != null ? appContext.getApplicationContext() : null;
    }

    /**
     * The ROOT address of the audio editor service; empty when GRS has none.
     */
    public static String getBaseUrl(Context appContext) {
        return new GrsClient(appContext, new GrsBaseInfo()).synGetGrsUrl("com.huawei.hms.audioeditor", "ROOT");
    }
}
