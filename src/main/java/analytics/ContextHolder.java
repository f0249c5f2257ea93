package analytics;

import android.content.Context;

/** The analytics SDK's context, set once. */
public final class ContextHolder {
    public static volatile ContextHolder instance;
    public static final Object lock = new Object();
    public Context context;
}
