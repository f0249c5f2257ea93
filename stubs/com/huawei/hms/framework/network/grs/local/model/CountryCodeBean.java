// Stands in for HMS GRS's CountryCodeBean: the country code is the device locale's country.
package com.huawei.hms.framework.network.grs.local.model;

import android.content.Context;

import java.util.Locale;

public class CountryCodeBean {
    private final String countryCode;

    public CountryCodeBean(Context context, boolean enableNetwork) {
        String country = Locale.getDefault().getCountry();
        countryCode = country.isEmpty() ? "UNKNOWN" : country;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
