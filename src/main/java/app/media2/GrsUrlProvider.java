/*
 * Looks up service URLs through the GRS client under one fixed service name, with one process-wide
 * instance. The client and its base info, whose country comes from GrsApp, are built on the first
 * getGrsUrl call and reused after that.
 */
package app.media2;

import android.content.Context;
import android.text.TextUtils;

import app.util4.MediaUtils;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

public final class GrsUrlProvider {
    public static volatile GrsUrlProvider instance;
    public GrsClient grsClient;
    public GrsBaseInfo grsBaseInfo;

    public static GrsUrlProvider getInstance() {
        // A missing base info or a blank country only leads into the lock; the inner check creates
        // an instance only when none exists, so an existing one is returned as it is.
        if (instance == null || instance.grsBaseInfo == null || MediaUtils.isBlank(instance.grsBaseInfo.getSerCountry())) {
            synchronized (GrsUrlProvider.class) {
                if (instance == null) {
                    instance = new GrsUrlProvider();
                }
            }
        }
        return instance;
    }

    public static String getIssueCountry(Context context) {
        String countryCode = "";
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = GrsApp.getInstance().getIssueCountryCode(context);
        }
        return countryCode;
    }

    public final String getGrsUrl(String serviceName) {
        if (grsClient == null) {
            Context context = HVEEditorLibraryApplication.c_3;
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("kit initClient");
            grsBaseInfo = new GrsBaseInfo();
            grsBaseInfo.setSerCountry(getIssueCountry(context));
            grsClient = new GrsClient(context, grsBaseInfo);
        }
        final String serviceNameOfUrl = "com.huawei.cloud.videoeditorkit";
        final String synGetGrsUrl = grsClient.synGetGrsUrl(serviceNameOfUrl, serviceName);
        // Null and empty lookups both become an empty string, so callers never get null.
        if (!TextUtils.isEmpty(synGetGrsUrl)) {
            return synGetGrsUrl;
        } else {
            return "";
        }
    }
}
