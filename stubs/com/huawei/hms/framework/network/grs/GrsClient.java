// Stand-in for HMS GRS (global route service) client. The route servers can't be had: every service's
// address is the local replacement server given by the system property `editor.grs.baseUrl`
// (README); without it no route is known and the callers take their "url is empty" path.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public class GrsClient {
    public GrsClient(Context context, GrsBaseInfo baseInfo) {
    }

    public String synGetGrsUrl(String serviceName, String key) {
        String base = System.getProperty("editor.grs.baseUrl", "");
        if (base.isEmpty()) {
            return "";
        }
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }
}
