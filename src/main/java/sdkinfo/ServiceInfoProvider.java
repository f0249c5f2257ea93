package sdkinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's service info from its setting bundle and its package.
 */
public final class ServiceInfoProvider {

    public static ServiceInfo getServiceInfo(Context context, Bundle bundle) {
        ServiceInfo info = new ServiceInfo();
        info.packageName = bundle.getString("packageName", context.getPackageName());
        info.appId = bundle.getString("appid", info.packageName);
        info.appName = bundle.getString("appName", "");
        info.countryCode = bundle.getString("countryCode", "");
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            info.version = "";
        }
        return info;
    }
}
