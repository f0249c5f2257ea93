// Stand-in for HMS GRS's app helper: the issue country is the device locale's country.
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import java.util.Locale;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getIssueCountryCode(Context context) {
        String country = Locale.getDefault().getCountry();
        return country.isEmpty() ? "CN" : country;
    }
}
