/*
 * Builds the analytics report for a kit as an ordered string map. buildReportParams first fills a
 * Bundle from the SDK's shared AppConfig and the subclass package key, and turns it into a
 * ServiceInfo through ServiceInfoProvider. It then appends carrier, network class, country, model,
 * OS versions, screen class, app version and memory fields gathered from Android system services
 * and reflection. Subclasses supply the package key, an optional ext value and custom params,
 * which are merged last.
 */
package app.analytics;

import app.context2.AppContext;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.util4.MediaUtils;

import com.huawei.hms.framework.network.grs.local.model.CountryCodeBean;
import com.huawei.hms.videoeditor.event.p.i_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import sdkinfo.AppConfig;
import sdkinfo.SdkContext;
import sdkinfo.ServiceInfo;
import sdkinfo.ServiceInfoProvider;

public abstract class DeviceReportInfo
{
    /**
     * Never returns null. The context argument drives the ServiceInfo lookup, carrier, network and
     * app version, while the screen and memory checks read statically held contexts instead. Keys
     * keep insertion order, and getCustomParams entries are put last, so they replace any built-in
     * key of the same name.
     */
    public final LinkedHashMap<String, String> buildReportParams(final Context context) {
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        final SdkContext instance = SdkContext.getInstance();
        final Context mContext = instance.context;
        final Bundle bundle = new Bundle();
        final AppConfig appConfig = instance.appConfig;
        // Stays empty when the label lookup below fails, so appName is sent as an empty string
        // rather than omitted.
        String readManifest = "";
        // With no AppConfig, only the package key reaches the bundle; appid, appName, packageName,
        // openHa and countryCode are absent from it.
        if (appConfig != null) {
            bundle.putString("appid", appConfig.appId);
            try {
                final PackageManager packageManager = mContext.getPackageManager();
                // Reads the display label of the SDK's shared context package, not that of the
                // caller's context.
                readManifest = packageManager.getPackageInfo(mContext.getPackageName(), 16384).applicationInfo.loadLabel(packageManager).toString();
            }
            catch (PackageManager.NameNotFoundException ex) {
                i_2.b("PackageManager NameNotFoundException");
            }
            catch (Resources.NotFoundException ex2) {
                i_2.b("Resources NotFoundException");
            }
            catch (RuntimeException ex3) {
                i_2.b("readManifest RuntimeException");
            }
            bundle.putString("appName", readManifest);
            bundle.putString("packageName", appConfig.packageName);
            bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", appConfig.serviceName);
            bundle.putBoolean("openHa", appConfig.openHa);
            bundle.putString("countryCode", new CountryCodeBean(mContext, false).getCountryCode());
        }
        else {
            i_2.d("APP setting is null.");
        }
        // This put comes after the AppConfig block, so it replaces appConfig.serviceName under the
        // same key whenever both are set.
        bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", this.getPackageKey());
        // The returned ServiceInfo, not the bundle, supplies the package, appid, appName, version
        // and countryCode fields of the report.
        final ServiceInfo serviceInfo = ServiceInfoProvider.getServiceInfo(context, bundle);
        final LinkedHashMap<String, String> dataMap = new LinkedHashMap();
        dataMap.put("package", serviceInfo.packageName);
        dataMap.put("appid", serviceInfo.appId);
        dataMap.put("appName", serviceInfo.appName);
        dataMap.put("version", serviceInfo.version);
        dataMap.put("service", "VideoEditorKit");
        final Context applicationContext = context.getApplicationContext();
        String networkOperator;
        // Without an application context the operator is reported as an empty string.
        if (applicationContext == null) {
            networkOperator = "";
        }
        else {
            networkOperator = ((TelephonyManager)applicationContext.getSystemService("phone")).getNetworkOperator();
        }
        dataMap.put("operator", networkOperator);
        final Context applicationContext2 = context.getApplicationContext();
        // Stays Unknown when there is no application context, when either permission is missing,
        // or when the active network is absent or neither Wi-Fi nor mobile.
        String checkNetwork = "Unknown";
        if (applicationContext2 != null) {
            final PackageManager packageManager2 = applicationContext2.getPackageManager();
            // A result of 0 is PackageManager.PERMISSION_GRANTED; both this and READ_PHONE_STATE
            // must be granted before the network is inspected.
            final boolean b = packageManager2.checkPermission("android.permission.ACCESS_NETWORK_STATE", applicationContext2.getPackageName()) == 0;
            if (!b) {
                i_2.b("need permission ACCESS_NETWORK_STATE");
            }
            else {
                final boolean b2 = packageManager2.checkPermission("android.permission.READ_PHONE_STATE", applicationContext2.getPackageName()) == 0;
                if (!b2) {
                    i_2.b("need permission READ_PHONE_STATE");
                }
                else {
                    final NetworkInfo activeNetworkInfo = ((ConnectivityManager)applicationContext2.getSystemService("connectivity")).getActiveNetworkInfo();
                    // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE.
                    if (activeNetworkInfo != null && activeNetworkInfo.getType() == 1) {
                        checkNetwork = "wifi";
                    }
                    else if (activeNetworkInfo != null && activeNetworkInfo.getType() == 0) {
                        // The subtype name is the fallback label for network type codes that the
                        // switch does not list.
                        checkNetwork = activeNetworkInfo.getSubtypeName();
                        final int networkType = ((TelephonyManager)applicationContext2.getSystemService("phone")).getNetworkType();
                        boolean checkNetwork2 = false;
                        resolveType: {
                            // The 3G and 4G cases jump out of the labelled block and skip the name
                            // check. The 2G case uses a plain break and falls into that check,
                            // which leaves 2G unchanged.
                            switch (networkType) {
                                case 15:
                                case 14:
                                case 12:
                                case 10:
                                case 9:
                                case 8:
                                case 6:
                                case 5:
                                case 3: {
                                    checkNetwork = "3G";
                                    break resolveType;
                                }
                                case 1:
                                case 2:
                                case 4:
                                case 7:
                                case 11: {
                                    checkNetwork = "2G";
                                    break;
                                }
                                case 13: {
                                    checkNetwork = "4G";
                                    break resolveType;
                                }
                            }
                            // Reached for 2G codes and for unlisted codes. For example, an
                            // unlisted code with subtype name wcdma becomes 3G, while any other
                            // subtype name stays as the label.
                            if (!checkNetwork.equalsIgnoreCase("TD-SCDMA") && !checkNetwork.equalsIgnoreCase("WCDMA") && !checkNetwork.equalsIgnoreCase("CDMA2000")) {
                                checkNetwork2 = false;
                            }
                            else {
                                checkNetwork2 = true;
                            }
                            if (checkNetwork2) {
                                checkNetwork = "3G";
                            }
                        }
                    }
                }
            }
        }
        dataMap.put("networkType", checkNetwork);
        dataMap.put("countryCode", serviceInfo.countryCode);
        dataMap.put("deviceType", Build.MODEL);
        // Read by reflection on the non-public SystemProperties class. A missing class or method
        // stores null, and any other failure keeps the empty string.
        String get = "";
        try {
            final Class<?> forName = Class.forName("android.os.SystemProperties");
            get = (String)forName.getDeclaredMethod("get", String.class).invoke(forName, "ro.build.version.emui");
        }
        catch (ClassNotFoundException ex4) {
            get = null;
        }
        catch (NoSuchMethodException ex5) {
            get = null;
        }
        catch (Exception ex6) {}
        dataMap.put("emuiVersion", get);
        dataMap.put("androidVersion", Build.VERSION.RELEASE);
        final Context appContext = AppContext.context;
        boolean isPad;
        // The low four bits of screenLayout hold the size class, and 3 or more means large or
        // xlarge. Only such screens can be reported as pad.
        if ((appContext.getResources().getConfiguration().screenLayout & 0xF) >= 3) {
            final Display defaultDisplay = ((WindowManager) appContext.getSystemService("window")).getDefaultDisplay();
            final DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            // Each side in inches is pixels divided by dpi. For example, 1600 px at 160 xdpi is 10
            // in and 2560 px at 320 ydpi is 8 in, so the diagonal is sqrt(100 + 64), about 12.8,
            // which passes the 9 inch test.
            final double widthSquared = Math.pow(metrics.widthPixels / metrics.xdpi, 2.0);
            // screen diagonal in inches
            if (Math.sqrt(Math.pow(metrics.heightPixels / metrics.ydpi, 2.0) + widthSquared) >= 9.0) {
                // The two-argument get is looked up so an empty default can be passed. Any lookup
                // failure is logged and leaves method null.
                final Class[] paramTypes = {String.class, String.class};
                Method method;
                if (!TextUtils.isEmpty("android.os.SystemProperties") && !TextUtils.isEmpty("get")) {
                    try {
                        method = Class.forName("android.os.SystemProperties").getMethod("get", paramTypes);
                    }
                    catch (ClassNotFoundException e) {
                        i_2.b(MediaUtils.newStringBuilder("getMethod:").append(e.getMessage()).toString());
                        method = null;
                    }
                    catch (NoSuchMethodException e) {
                        i_2.b(MediaUtils.newStringBuilder("getMethod:").append(e.getMessage()).toString());
                        method = null;
                    }
                    catch (Exception e) {
                        i_2.b(MediaUtils.newStringBuilder("getMethod:").append(e.getMessage()).toString());
                        method = null;
                    }
                }
                else {
                    i_2.d("getMethod param className or methodname can not be null!");
                    method = null;
                }
                // Queries the fold display property with an empty string as the default.
                final Object[] args = {"ro.config.hw_fold_disp", ""};
                Object foldDisp;
                if (method == null) {
                    i_2.d("invoke param method can not be null!");
                    foldDisp = null;
                }
                else {
                    try {
                        foldDisp = method.invoke(null, args);
                    }
                    catch (InvocationTargetException e) {
                        // Failures inside the target end with foldDisp null. Before that, the
                        // target exception and each of its causes are copied into a chain of
                        // i_2.a_2 wrappers with their stack traces, each linked to the next
                        // through b.
                        final String invokeMessage = method + " invoke ";
                        final Throwable targetException = e.getTargetException();
                        if (!TextUtils.isEmpty(invokeMessage) || targetException != null) {
                            TextUtils.isEmpty(invokeMessage);
                            if (targetException != null) {
                                i_2.a_2 wrapped = new i_2.a_2(targetException);
                                wrapped.setStackTrace(targetException.getStackTrace());
                                wrapped.a(i_2.a(targetException.getMessage()));
                                Throwable cause = targetException.getCause();
                                while (cause != null) {
                                    final i_2.a_2 causeWrapper = new i_2.a_2(cause);
                                    causeWrapper.setStackTrace(cause.getStackTrace());
                                    causeWrapper.a(i_2.a(cause.getMessage()));
                                    wrapped.b = causeWrapper;
                                    cause = cause.getCause();
                                    wrapped = causeWrapper;
                                }
                            }
                        }
                        foldDisp = null;
                    }
                    catch (IllegalArgumentException e) {
                        i_2.b(method + ", IllegalArgumentException: " + e.getMessage());
                        foldDisp = null;
                    }
                    catch (Exception e) {
                        i_2.b(method + " invoke " + e.getMessage());
                        foldDisp = null;
                    }
                }
                // Pad requires the property to read as an empty string or to be unreadable. A
                // large screen that reports any fold display value therefore counts as phone.
                isPad = TextUtils.isEmpty(foldDisp instanceof String ? (String) foldDisp : "");
            }
            else {
                isPad = false;
            }
        }
        else {
            isPad = false;
        }
        dataMap.put("deviceCategory", isPad ? "pad" : "phone");
        // The version is looked up for the ServiceInfo package name, which need not be the
        // caller's own package.
        final PackageManager packageManager3 = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager3.getPackageInfo(serviceInfo.packageName, 16384);
        }
        catch (PackageManager.NameNotFoundException ex7) {
            i_2.b(MediaUtils.newStringBuilder("get application version name failed :").append(ex7.getMessage()).toString());
            packageInfo = null;
        }
        // Stays empty when the package is not found.
        String versionName = "";
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }
        dataMap.put("appVersion", versionName);
        final ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager)AppContext.getContext().getSystemService("activity")).getMemoryInfo(outInfo);
        // Shifting by 20 converts bytes to MiB. For example, 3221225472 bytes gives 3072, reported
        // as true, while 8 GiB gives 8192, reported as false.
        final long totalMemMb = outInfo.totalMem >> 20;
        dataMap.put("isLowMemeryDevice", String.valueOf((int) totalMemMb <= 4096));
        // Unless a subclass overrides getExtraInfo, ext maps to null.
        dataMap.put("ext", this.getExtraInfo());
        linkedHashMap.putAll(dataMap);
        linkedHashMap.putAll(this.getCustomParams());
        return linkedHashMap;
    }
    
    /**
     * Default value for the ext key; subclasses may override it.
     */
    public String getExtraInfo() {
        return null;
    }
    
    /**
     * Entries merged after all built-in fields, replacing any that share a key.
     */
    public abstract LinkedHashMap<String, String> getCustomParams();
    
    /**
     * Supplies the bundle's service name entry on every call.
     */
    public abstract String getPackageKey();
    
    /**
     * buildReportParams calls neither this method nor getType.
     */
    public abstract String getServiceName();
    
    public abstract int getType();
}
