package appconfig;

import android.content.Context;

import app.context2.AppContext;

/**
 * The audio kits' configuration: the application context they work in (the app's context, set
 * when the application starts).
 */
public final class AppConfigHolder {
    private static final AppConfigHolder INSTANCE = new AppConfigHolder();

    public Context context;

    public static AppConfigHolder getInstance() {
        if (INSTANCE.context == null) {
            INSTANCE.context = AppContext.getContext();
        }
        return INSTANCE;
    }
}
