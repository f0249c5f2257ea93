package analytics;

import android.content.Context;

/** The application context the analytics SDK was started with. */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    public Context context;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }
}
