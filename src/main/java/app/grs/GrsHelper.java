/*
 * Resolves the video editor kit's service URL through a GRS client. The client is built lazily
 * from the issue country code of the given context. The context, base info and client are static
 * state shared by both methods.
 */
package app.grs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;

import logging.Logger2;

public final class GrsHelper {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static GrsClient grsClient;

    public static GrsBaseInfo grsBaseInfo;

    /**
     * Returns the URL found for the ROOT key of the kit's service. When the lookup gives null or
     * an empty string, it logs the country code and returns an empty string.
     */
    public static String getBusinessUrl(Context context) {
        if (grsClient == null) {
            initGrs(context);
            Logger2.d("getBusinessUrl grs countryCode=" + grsBaseInfo.getSerCountry());
        }
        String grsUrlResult = grsClient.synGetGrsUrl("com.huawei.cloud.videoeditorkit", "ROOT");
        if (!TextUtils.isEmpty(grsUrlResult)) {
            return grsUrlResult;
        } else {
            Logger2.error("getBusinessUrl grs get main url is empty, countryCode=" + grsBaseInfo.getSerCountry());
            return "";
        }
    }

    public static synchronized void initGrs(Context appContext) {
        // Keeps the existing client only when it was built for this same context object; otherwise
        // it rebuilds both the base info and the client.
        if (grsClient != null && context == appContext) {
            return;
        }

        context = appContext;
        grsBaseInfo = new GrsBaseInfo();
        String countryCode = GrsApp.getInstance().getIssueCountryCode(context);
        grsBaseInfo.setSerCountry(countryCode);
        grsClient = new GrsClient(context, grsBaseInfo);
    }
}
