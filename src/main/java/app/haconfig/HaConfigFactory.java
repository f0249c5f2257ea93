package app.haconfig;

import android.content.Context;
import android.os.Bundle;

/**
 * The analytics set-up from the app's setting bundle: the app id reports are sent under.
 */
public final class HaConfigFactory {
    public final String haConfig;

    private HaConfigFactory(String appId) {
        this.haConfig = appId;
    }

    public static HaConfigFactory create(Context context, Bundle bundle) {
        return new HaConfigFactory(bundle.getString("appid"));
    }
}
