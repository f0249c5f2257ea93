/*
 * Picks a country code once, at construction, falling back from network to SIM to the default
 * locale and upper-casing it, so a null context or a missing telephony service still yields a
 * code.
 */
package region;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The country code sent as X-Country-Code: the network's country, else the SIM's, else the
 * locale's, upper case.
 */
public final class CountryCodeProvider {
    public final String countryCode;

    public CountryCodeProvider(Context context) {
        String code = null;
        if (context != null) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                code = telephony.getNetworkCountryIso();
                if (TextUtils.isEmpty(code)) {
                    code = telephony.getSimCountryIso();
                }
            }
        }
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        // Locale.ROOT keeps the casing independent of the device language; a SIM value of "de"
        // gives "DE", and a locale without a country gives the empty string.
        countryCode = code == null ? "" : code.toUpperCase(Locale.ROOT);
    }
}
