// Stand-in for HMS Core's availability adapter (com.huawei.hms.adapter.AvailableAdapter; part of the
// HMS Core SDK, outside code that can't be had): there is no HMS Core on this device, so it always
// answers 1 (HMS Core missing), an error the user can't resolve here; a resolution asked for anyway
// completes at once with the same answer.
package com.huawei.hms.adapter;

import android.app.Activity;
import android.content.Context;

public final class AvailableAdapter {
    private static final int SERVICE_MISSING = 1;

    public AvailableAdapter(int minVersion) {
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }

    public boolean isUserResolvableError(int result) {
        return false;
    }

    public void startResolution(Activity activity, AvailableCallBack callBack) {
        callBack.onComplete(SERVICE_MISSING);
    }

    public interface AvailableCallBack {
        void onComplete(int result);
    }
}
