package config;

import org.json.JSONObject;

/**
 * The ad download service's settings; none are served to this app, so they are empty.
 */
public final class SdkConfig {
    public static JSONObject getConfig() {
        return new JSONObject();
    }
}
