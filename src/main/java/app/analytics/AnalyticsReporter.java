/*
 * Posts a DeviceReportInfo event through app.device2.CommonUtils after a one-time setup. report
 * takes the application context from AppContext, assigns a session UUID on first use and calls
 * initialize. initialize resolves a service URL through the app.util3.CommonUtils GRS instance
 * and, if one is found, configures app.device2.CommonUtils with that URL and a config built from
 * MlAppHolder's app settings. The initialized flag is shared across calls, so setup is retried
 * until a URL is found and then skipped. Events are posted only while ConfigHolder's haClosed is
 * false.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import app.context2.AppContext;
import app.device2.CommonUtils;
import app.haconfig.HaConfigFactory;
import app.mlcommon.CountryCodeInfo;
import app.mlcommon.MlLog;
import app.mlsetting.MlAppHolder;
import app.mlsetting.MlAppSetting;
import app.util4.MediaUtils;
import com.google.gson.Gson;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.videoeditor.event.p.i_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class AnalyticsReporter {
    /**
     * Becomes true once a non-empty URL is resolved; while false, every report call runs the whole
     * setup again.
     */
    public volatile boolean initialized = false;
    public Context context;
    /**
     * Eagerly created shared instance; nothing stops other instances being made, since the
     * constructor is the default public one.
     */
    public static volatile AnalyticsReporter INSTANCE = new AnalyticsReporter();

    /**
     * A random UUID is assigned on the first report and kept for the life of the instance.
     */
    public String sessionId = null;

    /**
     * AppContext.context must be set before this is called, or the first line throws. The method
     * returns without posting when initialize returns false. Only exceptions thrown while posting
     * are caught; exceptions from buildReportParams reach the caller.
     */
    public final void report(DeviceReportInfo info) {
        ConfigHolder config = ConfigHolder.InstanceHolder.INSTANCE;
        context = AppContext.context.getApplicationContext();
        if (Objects.isNull(sessionId)) {
            sessionId = UUID.randomUUID().toString();
        }
        boolean result = initialize(context);
        if (!result) {
            i_2.b("HA initializ fail!");
            return;
        }
        int type = info.getType();
        String serviceName = info.getServiceName();
        LinkedHashMap<String, String> map = info.buildReportParams(context);

        try {
            // Setup above runs even when haClosed is set; only the posting is skipped.
            if (config.haClosed) {
                i_2.d("om ha is closed.");
            } else {
                CommonUtils.onEvent(map, serviceName, type);
                CommonUtils.onReport();
            }
        } catch (Exception e) {
            i_2.b(MediaUtils.newStringBuilder("postEvent error:").append(e.getMessage()).toString());
        }

        if (!config.haClosed) {
            StringBuilder reportInfoBuilder = MediaUtils.newStringBuilder("type: ");
            reportInfoBuilder.append(info.getType())
                .append(", event id:")
                .append(info.getServiceName())
                .append(", ");
            reportInfoBuilder.append(new Gson().toJson(info.buildReportParams(context)));
        }
    }

    /**
     * Returns true at once when already initialized. Otherwise it creates the GRS instance if none
     * exists yet, resolves the URL and, with a non-null context, passes the URL and a built config
     * to app.device2.CommonUtils.init.
     */
    private boolean initialize(Context context) {
        boolean result = true;
        if (!this.initialized) {
            if (app.util3.CommonUtils._mInstance == null) app.util3.CommonUtils.initGrs(context);
            String url = app.util3.CommonUtils._mInstance.synGetGrsUrl("com.huawei.cloud.videoeditorkit", "WelmeRioUrlNew");
            if (TextUtils.isEmpty(url)) {
                i_2.b(MediaUtils.newStringBuilder("getBusinessUrl grs get welmerio url is empty, countryCode=")
                        .append(app.util3.CommonUtils.baseInfo.getSerCountry()).toString());
                // A null lookup result becomes an empty string, so url is never null past this
                // point.
                url = "";
            }
            if (TextUtils.isEmpty(url)) {
                i_2.b("GrsUtils get business url error");
                result = false;
            } else {
                // Set as soon as a URL exists; the later steps in this block never reset it to
                // false.
                this.initialized = true;
                List<String> haServiceUrls = new ArrayList<>();
                if (!TextUtils.isEmpty(url)) {
                    haServiceUrls.add(url);
                    if (context != null && !haServiceUrls.isEmpty()) {
                        String serviceUrl = haServiceUrls.get(0);
                        MlAppHolder instanceHolder = MlAppHolder.getInstance();
                        Context appContext = instanceHolder.context;
                        Bundle bundle = new Bundle();
                        MlAppSetting setting = instanceHolder.setting;
                        // Without settings the bundle stays empty, so HaConfigFactory receives no
                        // app id, name, package, service name, openHa flag or country code.
                        if (setting != null) {
                            bundle.putString("appid", setting.appId);
                            String appName = "";
                            try {
                                PackageManager packageManager = appContext.getPackageManager();
                                // Reads the display label of the app's own package; any failure
                                // leaves appName as an empty string and setup continues.
                                appName = packageManager.getPackageInfo(appContext.getPackageName(), 0).applicationInfo
                                        .loadLabel(packageManager).toString();
                            } catch (PackageManager.NameNotFoundException e) {
                                MlLog.error("PackageManager NameNotFoundException");
                            } catch (Resources.NotFoundException e) {
                                MlLog.error("Resources NotFoundException");
                            } catch (Exception e) {
                                MlLog.error("readManifest Exception");
                            }
                            bundle.putString("appName", appName);
                            bundle.putString("packageName", setting.packageName);
                            bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", setting.serviceName);
                            bundle.putBoolean("openHa", setting.openHa);
                            bundle.putString("countryCode", new CountryCodeInfo(appContext).countryCode);
                        }
                        // Only the first collected URL is passed on; the list never holds more
                        // than one.
                        CommonUtils.init(context, serviceUrl, HaConfigFactory.create(context, bundle).haConfig);
                    } else {
                        i_2.b("WelmerioLogExecutor executeInitialize failed, context or haServiceUrls is empty.");
                        result = false;
                    }
                } else {
                    i_2.b(MediaUtils.newStringBuilder("grs get url is empty, countryCode=")
                            .append(GrsApp.getInstance().getIssueCountryCode(context)).toString());
                    result = false;
                }
            }
        }

        return result;
    }
}
