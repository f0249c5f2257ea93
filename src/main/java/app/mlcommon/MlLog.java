package app.mlcommon;

import android.util.Log;

public final class MlLog {

    public static void error(String message) {
        Log.e("MLKit", String.valueOf(message));
    }
}
