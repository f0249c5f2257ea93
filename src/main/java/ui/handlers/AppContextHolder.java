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

    public static AppContextHolder getInstance() {
        return instance;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public Context getContext() {
        return context;
    }
}
