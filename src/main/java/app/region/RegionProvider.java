package app.region;

import android.content.Context;

import java.util.Locale;

/**
 * The service region: the country of the device's locale.
 */
public final class RegionProvider {
    public final String region;

    public RegionProvider(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        this.region = locale.getCountry();
    }
}
