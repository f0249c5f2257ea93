package ui.handlers;

import android.content.Context;

/**
 * Holds an app context.
 */
public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();
    /**
     * Starts null, and getContext returns it as stored with no fallback.
     */
    public Context context;
    public static final Object LOCK = new Object();
    public String licenseId;
    public String apiKey;
    public app.env.CommonConfig commonConfig;
    /**
     * The AGConnect app id; read from the app's agconnect-services.json on first use when unset.
     */
    public String appId;
    private String appInstanceId;

    public static AppContextHolder getInstance() {
        return instance;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getAppId() {
        if (appId == null && context != null) {
            appId = config.AppConfigStore.Companion.fromContext(context).getString("client/app_id");
        }
        return appId;
    }

    /**
     * This install's instance id, made once per process.
     */
    public String getAppInstanceId() {
        if (appInstanceId == null) {
            appInstanceId = java.util.UUID.randomUUID().toString();
        }
        return appInstanceId;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The signed-in user's folder under the files folder: none is signed in, so "".
     */
    public String getUserDir() {
        return "";
    }

    /**
     * The device's country code.
     */
    public String getRegion() {
        return new region.CountryCodeProvider(context).countryCode;
    }
}
