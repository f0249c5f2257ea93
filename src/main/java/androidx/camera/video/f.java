/*
 * Runnable whose tag a picks one of six tasks on the pair b and c. The tasks are a static recorder
 * call with a source state, passing playback counters on through an audio dispatcher, registering
 * a DRM session holder with its manager, building and sending an API usage analytics event,
 * releasing two effects, or setting a LiveData value. The analytics branch is by far the longest.
 * It sets up the analytics SDK once per task using a service URL looked up by key, and stops if
 * that fails. It then gathers app, device, network and timing fields into an ordered map, adds the
 * event's extras, and sends the result only if the SDK reports itself initialized.
 */
package androidx.camera.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.huawei.hms.videoeditor.sdk.effect.impl.a0_2;
import com.huawei.hms.videoeditor.sdk.effect.impl.b0_2;

import app.device2.CommonUtils;

import app.mlsetting.MlAppHolder;
import app.mlsetting.MlAppSetting;

import app.mlcommon.CountryCodeInfo;

import ai.dubbing.AppInfo;
import ai.dubbing.DubbingTask;
import ai.dubbing.ReflectiveGetter;

import app.render.Releasable;



import logging.AppLogger;

import text.TextUtil;

import params.RequestParams;

import playback.PlaybackCounters;

import report.ApiEvent;

import io.legado.app.utils.MutableLiveDataExtensionsKt;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class f implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public f(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Fallback for the operator field when no application context is available.
        String str = "";
        switch (this.a) {
            case 0:
                Recorder.l((Recorder) this.b, (VideoOutput.SourceState) this.c);
                return;
            case 1:
                com.google.android.exoplayer2.audio.a_2.a_3 dispatcher = (com.google.android.exoplayer2.audio.a_2.a_3) this.b;
                PlaybackCounters counters = (PlaybackCounters) this.c;
                dispatcher.getClass();
                dispatcher.b.C(counters);
                return;
            case 2:
                DefaultDrmSessionManager.e sessionHolder = (DefaultDrmSessionManager.e) this.b;
                Format source = (Format) this.c;
                DefaultDrmSessionManager defaultDrmSessionManager = sessionHolder.this$0;
                // When this guard fails, the holder gets no session, is not registered, and the
                // run ends.
                if (defaultDrmSessionManager.p != 0 && !sessionHolder.c) {
                    Looper looper = defaultDrmSessionManager.t;
                    // getClass() fails fast with a NullPointerException if the manager has no
                    // looper yet.
                    looper.getClass();
                    sessionHolder.b = defaultDrmSessionManager.d(looper, sessionHolder.a, source, false);
                    // The holder is added only after its session field is assigned, so it is
                    // registered with the session already set.
                    defaultDrmSessionManager.n.add(sessionHolder);
                    return;
                }
                return;
            case 3:
                DubbingTask dubbingTask = (DubbingTask) this.b;
                ApiEvent apiEvent = (ApiEvent) this.c;
                dubbingTask.getClass();
                // Stays true when the task already finished setup; only a failed setup during this
                // call turns it false.
                boolean initialized = true;
                Context applicationContext = MlAppHolder.getInstance().context.getApplicationContext();
                // Setup runs once per task: running is set only after a non-empty URL is found, so
                // a failed lookup is tried again on the next event.
                if (!dubbingTask.running) {
                    // The lookup helper's init call is made only while its static instance is
                    // still null.
                    if (app.util3.CommonUtils._mInstance == null) {
                        app.util3.CommonUtils.initGrs(applicationContext);
                    }
                    String configValue = app.util3.CommonUtils._mInstance.synGetGrsUrl("com.huawei.cloud.hms.audioeditorkit", "WelmeRioUrlNew");
                    // A non-empty URL is kept; an empty one is logged together with the server
                    // country and normalized to the empty string.
                    if (!TextUtils.isEmpty(configValue)) {
                    } else {
                        StringBuilder message = TextUtil.builder("getBusinessUrl grs get welmerio url is empty, countryCode=");
                        message.append(app.util3.CommonUtils.baseInfo.getSerCountry());
                        AppLogger.error(message.toString());
                        configValue = "";
                    }
                    // An empty URL marks setup as failed and leaves running false.
                    if (TextUtils.isEmpty(configValue)) {
                        AppLogger.error("initlizeHaSdk grs get url is empty!");
                        initialized = false;
                    } else {
                        dubbingTask.running = true;
                        // Setup needs both a context and the URL; on success the analytics SDK is
                        // initialized with the app id taken from the global settings.
                        if (applicationContext == null || TextUtils.isEmpty(configValue)) {
                            AppLogger.error("WelmerioLogExecutor executeInitialize failed, context or haServiceUrls is empty.");
                            initialized = false;
                        } else {
                            String haAppId = MlAppHolder.getInstance().setting.appId;
                            CommonUtils.init(applicationContext.getApplicationContext(), configValue, haAppId);
                            AppLogger.info("WelmerioLogExecutor executeInitialize init success");
                        }
                    }
                }
                // When setup failed, the event is dropped and nothing is reported.
                if (!initialized) {
                    AppLogger.error("HA initializ fail!");
                    return;
                }
                // The event type later selects which event calls are made.
                int type = apiEvent.getType();
                MlAppHolder holder = MlAppHolder.getInstance();
                Context context = holder.context;
                Bundle bundle = new Bundle();
                MlAppSetting settings = holder.setting;
                // Without app settings the bundle gets no app id, name, package, flag or country,
                // so later reads of those keys return null or false.
                if (settings != null) {
                    bundle.putString("appid", settings.appId);
                    String appName;
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        // Any lookup failure is logged and gives an empty app name, so the report
                        // still goes ahead.
                        appName = packageManager.getPackageInfo(context.getPackageName(), 16384).applicationInfo.loadLabel(packageManager).toString();
                    } catch (PackageManager.NameNotFoundException ignored) {
                        AppLogger.error("PackageManager NameNotFoundException");
                        appName = "";
                    } catch (Resources.NotFoundException ignored) {
                        AppLogger.error("Resources NotFoundException");
                        appName = "";
                    } catch (Exception ignored) {
                        AppLogger.error("readManifest Exception");
                        appName = "";
                    }
                    bundle.putString("appName", appName);
                    bundle.putString("packageName", settings.packageName);
                    bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", settings.serviceName);
                    bundle.putBoolean("openHa", settings.openHa);
                    bundle.putString("countryCode", new CountryCodeInfo(context).countryCode);
                } else {
                    AppLogger.warn("APP setting is null.");
                }
                // This put replaces any service name taken from settings, so the reported version
                // is always this fixed value.
                bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision", "1.5.0.301");
                String packageName = bundle.getString("packageName");
                // A missing or empty package name falls back to the application context's own
                // package.
                if (packageName == null || packageName.equals("")) {
                    AppLogger.warn("packageName from bundle is null.");
                    packageName = applicationContext.getPackageName();
                }
                String appId = bundle.getString("appid");
                String serviceVersion = bundle.getString("com.huawei.hms.client.service.name:ml-computer-vision");
                String label = bundle.getString("appName");
                AppInfo appInfo = new AppInfo(packageName, bundle.getBoolean("openHa"), appId, serviceVersion, label, bundle.getString("countryCode"));
                // LinkedHashMap keeps insertion order, so the fields are reported in the order
                // they are put.
                LinkedHashMap map = new LinkedHashMap();
                map.put("package", packageName);
                map.put("appid", appId);
                map.put("appName", label);
                map.put("version", serviceVersion);
                map.put("service", "AudioEditorKit");
                Context operatorContext = applicationContext.getApplicationContext();
                // The operator comes from the telephony service; with no application context it is
                // the empty string.
                map.put("operator", operatorContext == null ? str : ((TelephonyManager) operatorContext.getSystemService("phone")).getNetworkOperator());
                Context networkContext = applicationContext.getApplicationContext();
                String networkType;
                if (networkContext != null) {
                    // A result other than 0 (PackageManager.PERMISSION_GRANTED) means
                    // ACCESS_NETWORK_STATE is denied, which leaves the network field empty.
                    if (networkContext.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", networkContext.getPackageName()) != 0) {
                        AppLogger.error("need permission ACCESS_NETWORK_STATE");
                        networkType = "";
                    } else {
                        try {
                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) networkContext.getSystemService("connectivity")).getActiveNetworkInfo();
                            // ConnectivityManager type 1 is Wi-Fi and type 0 is mobile; any other
                            // type, or no active network, gives an empty field.
                            if (activeNetworkInfo != null && activeNetworkInfo.getType() == 1) {
                                networkType = "wifi";
                            } else if (activeNetworkInfo != null && activeNetworkInfo.getType() == 0) {
                                // The subtype name is the label kept when the telephony code below
                                // matches no listed case.
                                networkType = activeNetworkInfo.getSubtypeName();
                                // Maps the telephony network type to a generation label.
                                switch (((TelephonyManager) networkContext.getSystemService("phone")).getNetworkType()) {
                                    case 1:
                                    case 2:
                                    case 4:
                                    case 7:
                                    case 11:
                                        networkType = "2G";
                                        break;
                                    case 3:
                                    case 5:
                                    case 6:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = "3G";
                                        break;
                                    case 13:
                                        // Code 13 alone maps to 4G; e.g. a device reporting 13
                                        // sends "4G" whatever its subtype name is.
                                        networkType = "4G";
                                        break;
                                    default:
                                        // Unlisted codes keep the subtype name unless it names one
                                        // of these 3G families, compared without case; e.g.
                                        // subtype "wcdma" with an unlisted code becomes "3G".
                                        if (networkType.equalsIgnoreCase("TD-SCDMA") || networkType.equalsIgnoreCase("WCDMA") || networkType.equalsIgnoreCase("CDMA2000")) {
                                            networkType = "3G";
                                        }
                                        break;
                                }
                            } else {
                                networkType = "";
                            }
                        } catch (Exception e) {
                            // Any exception while probing the network is logged and leaves the
                            // field empty instead of aborting the report.
                            AppLogger.error(e.getMessage());
                            networkType = "";
                        }
                    }
                } else {
                    networkType = "";
                }
                map.put("networkType", networkType);
                map.put("country", appInfo.countryCode);
                map.put("model", Build.MODEL);
                // Both ROM fields are read reflectively by class name and property key.
                map.put("EMUIVersion", ReflectiveGetter.getReflectedValue("android.os.SystemProperties", "ro.build.version.emui"));
                map.put("romVersion", ReflectiveGetter.getReflectedValue("com.huawei.android.os.SystemPropertiesEx", "ro.huawei.build.display.id"));
                map.put("androidVersion", Build.VERSION.RELEASE);
                map.put("deviceCategory", "phone");
                // Cost time is the event's end minus its start; e.g. start 1000 and end 1250 give
                // "250".
                map.put("costTime", String.valueOf(apiEvent.endTime - apiEvent.startTime));
                // Call time is the wall-clock time of sending in milliseconds, not the event's own
                // time.
                map.put("callTime", String.valueOf(System.currentTimeMillis()));
                Context versionContext = applicationContext.getApplicationContext();
                String versionName = "";
                try {
                    // A missing package leaves the version as the empty string.
                    versionName = versionContext.getPackageManager().getPackageInfo(versionContext.getPackageName(), 16384).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.getMessage();
                }
                map.put("cpAppVersion", versionName);
                map.put("statusCode", String.valueOf(apiEvent.statusCode));
                map.put("result", apiEvent.result);
                map.put("apiName", apiEvent.apiName);
                map.put("module", apiEvent.module);
                map.put("interfaceType", apiEvent.interfaceType);
                map.put("sdkName", "AudioEditorKit");
                map.put("isFullSdk", "Y");
                // The copy keeps the base fields' order and gains an "ext" entry, built from a
                // copy of the extras, only when the event has extras.
                LinkedHashMap reportMap = new LinkedHashMap(map);
                if (apiEvent.extras() != null) {
                    reportMap.put("ext", new RequestParams(new LinkedHashMap(apiEvent.extras())).toString());
                }
                Objects.toString(reportMap);
                // Nothing is sent unless the SDK is initialized; otherwise the built map is simply
                // dropped.
                if (CommonUtils.isInitialized()) {
                    // Type 99999 is reported under both event types 0 and 1.
                    if (99999 == type) {
                        CommonUtils.onEvent(reportMap, "60000", 0);
                        CommonUtils.onEvent(reportMap, "60000", 1);
                    } else {
                        // Other types pass straight through as the event type, under the same
                        // fixed key as above.
                        CommonUtils.onEvent(reportMap, "60000", type);
                    }
                    // Called once after the event calls for this report.
                    CommonUtils.onReport();
                }
                return;
            case 4:
                b0_2 firstEffect = (b0_2) this.b;
                Releasable secondEffect = (a0_2) this.c;
                // Each effect is released only if non-null, and independently, so a null first
                // effect does not skip the second.
                if (firstEffect != null) {
                    firstEffect.release();
                }
                if (secondEffect != null) {
                    secondEffect.release();
                    return;
                }
                return;
            default:
                // Any tag from 5 upward hands value c to the LiveData helper for the map in b.
                MutableLiveDataExtensionsKt.applyValue((MutableLiveData) this.b, this.c);
                return;
        }
    }
}
