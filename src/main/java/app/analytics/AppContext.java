/*
 * Static holder for one Android Context; getContext returns null until assigned.
 */
package app.analytics;

import android.content.Context;

public final class AppContext
{
    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }
}
