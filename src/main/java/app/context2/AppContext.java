package app.context2;

import android.content.Context;

/**
 * 管理Context的类.
 */
public final class AppContext {

    /**
     * Public and writable by anyone; it stays null until some caller assigns it.
     */
    public static Context context;

    /** The files folder used where no context is set; null until some caller sets it. */
    public static String filesPath;

    public static String TAG="";

    public static Context getContext() {
        return context;
    }
}
