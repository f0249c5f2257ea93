/*
 * Sends an initialization analytics event carrying the host app's version name, the device model
 * and a ROM build string. report() fills a new event from the Context and two build-id lookups,
 * sets haClosed to false on the shared ConfigHolder and then hands the event to AnalyticsReporter.
 * getCustomParams serializes the event with costTime and result fixed at 0.
 */
package ai.task;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.analytics.AnalyticsReporter;
import app.analytics.ConfigHolder;
import app.analytics.DeviceReportInfo;
import logging.Logger2;

import java.util.LinkedHashMap;

/**
 * start app 上报
 */

public final class InitEnvironmentEvent extends DeviceReportInfo {
    /**
     * Milliseconds since the epoch at the moment report() ran.
     */
    public long callTime;

    public String apiName;

    /**
     * Stays null if the package lookup throws NameNotFoundException, and the map then carries null
     * under cpAppVersion.
     */
    public String appVersion;

    public String romVersion;

    public String model;

    @Override
    public String getServiceName() {
        return "60000";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public LinkedHashMap<String, String> getCustomParams() {
        LinkedHashMap<String, String> customParams = new LinkedHashMap<>();
        customParams.put("apiName", this.apiName);
        // costTime and result are always sent as "0", whatever happened in the call.
        customParams.put("costTime", 0 + "");
        customParams.put("cpAppVersion", this.appVersion);
        customParams.put("callTime", String.valueOf(this.callTime));
        customParams.put("romVersion", this.romVersion);
        customParams.put("result", String.valueOf(0));
        customParams.put("model", this.model);
        return customParams;
    }

    /**
     * 上报初始化环境事件
     *
     * @param context 上下文
     */
    public static void report(Context context) {
        InitEnvironmentEvent event = new InitEnvironmentEvent();
        String packageName = context.getPackageName();
        event.callTime = System.currentTimeMillis();
        event.apiName = "initEnvironment";

        // 客户端apk版本
        try {
            // Version name of the calling app's own package, found through the package name taken
            // from the context.
            event.appVersion = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.log(com.bytedance.apm.common.utility.c.S("").append(e.getMessage()).toString());
        }
        event.model = Build.MODEL;
        // 系统ROM版本
        String version = com.bytedance.apm.common.utility.c.y0("ro.huawei.build.display.id");
        // When the vendor-specific key yields null or empty text, the generic build display id key
        // is looked up instead.
        if (TextUtils.isEmpty(version)) {
            version = com.bytedance.apm.common.utility.c.y0("ro.build.display.id");
        }
        event.romVersion = version;
        ConfigHolder.InstanceHolder.INSTANCE.haClosed = false;
        AnalyticsReporter.INSTANCE.report(event);
    }

    @Override
    public String getPackageKey() {
        return "video-editor-ai:1.8.0.300";
    }
}
