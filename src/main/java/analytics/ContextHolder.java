package analytics;

import android.content.Context;

public final class ContextHolder {
    public static final Object lock = new Object();
    public static volatile ContextHolder instance;

    public Context context;
}
