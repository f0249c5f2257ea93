package app.mlcommon;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

/**
 * The country the app is issued for.
 */
public final class CountryCodeInfo {
    public final String countryCode;

    public CountryCodeInfo(Context context) {
        this.countryCode = GrsApp.getInstance().getIssueCountryCode(context);
    }
}
