package app.haconfig;

import android.content.Context;
import android.os.Bundle;

/** The analytics (HA) settings made from the ML kit bundle: the app id reports are sent under. */
public final class HaConfigFactory {
    public final String haConfig;

    private HaConfigFactory(String haConfig) {
        this.haConfig = haConfig;
    }

    public static HaConfigFactory create(Context context, Bundle bundle) {
        return new HaConfigFactory(bundle.getString("appid", ""));
    }
}
