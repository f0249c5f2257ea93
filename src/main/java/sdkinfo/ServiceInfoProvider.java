package sdkinfo;

import android.content.Context;
import android.os.Bundle;

/** Builds the report's service info from the bundle of settings and the app's package. */
public final class ServiceInfoProvider {
    public static ServiceInfo getServiceInfo(Context context, Bundle bundle) {
        ServiceInfo info = new ServiceInfo();
        info.packageName = bundle.getString("packageName", context.getPackageName());
        info.appId = bundle.getString("appid", "");
        info.appName = bundle.getString("appName", "");
        info.version = bundle.getString("com.huawei.hms.client.service.name:ml-computer-vision", "");
        info.countryCode = bundle.getString("countryCode", "");
        return info;
    }
}
