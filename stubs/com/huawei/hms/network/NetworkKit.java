// Stands in for HMS Network Kit's entry (the kit can't be had): init reports success at once, since
// the stand-in client needs no set-up.
package com.huawei.hms.network;

import android.content.Context;

public final class NetworkKit {
    public abstract static class Callback {
        public abstract void onResult(boolean result);
    }

    public static void init(Context context, Callback callback) {
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
