package app.mlcommon;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

/** The country the app is issued in. */
public final class CountryCodeInfo {
    public final String countryCode;

    public CountryCodeInfo(Context context) {
        countryCode = GrsApp.getInstance().getIssueCountryCode(context);
    }
}
