// Stand-in for HMS GRS's country-code reader (outside code that can't be had): the device locale's
// country, as GrsApp answers it.
package com.huawei.hms.framework.network.grs.local.model;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

public class CountryCodeBean {
    private final String countryCode;

    public CountryCodeBean(Context context, boolean enableNetwork) {
        this.countryCode = GrsApp.getInstance().getIssueCountryCode(context);
    }

    public String getCountryCode() {
        return countryCode;
    }
}
