package appconfig;

import android.content.Context;

import app.context2.AppContext;
import app.grs.GrsHelper;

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

    /** The audio kits' server address, found through GRS ("" when no route is known). */
    public String getBaseUrl() {
        return GrsHelper.getBusinessUrl(context);
    }
}
