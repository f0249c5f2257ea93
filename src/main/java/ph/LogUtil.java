package ph;

import android.util.Log;

/**
 * Info log of the engine loader.
 */
public final class LogUtil {
    public static void info(String msg) {
        Log.i("EngineLoader", msg);
    }
}
