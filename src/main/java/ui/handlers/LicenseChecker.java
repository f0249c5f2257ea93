/*
 * Checks the editing library's license in steps that must run in order: look up a root URL,
 * configure the shared LicenseManager singleton with that URL and the app's identity, erase any
 * stored license, then request a new one over the network and map its result code. Every step
 * returns a string code; authorize stops at the first non-"0" code from setup and otherwise
 * returns the check's code. State lives in LicenseManager's fields, which initManager fills and
 * the later steps read.
 */
package ui.handlers;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

import app.env.CommonConfig;
import app.license.LicenseClient;
import app.license.LicenseLog;
import app.region.RegionProvider;
import app.storage.LicenseFileStore;
import app.util3.CommonUtils;

import license.auth.LicenseConfig;
import license.auth.LicenseManager;
import license.auth.LicenseStorage;
import license.bean.ObtainLicenseRequest;
import license.bean.ObtainLicenseResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class LicenseChecker {
    /**
     * Example: an empty lookup result gives "-1" without touching the manager, a missing appId
     * gives "2002" from initManager, and otherwise the product check result is returned, such as
     * "10105" when the server answered "4043".
     */
    public static String authorize() {
        String ret = obtainBaseUrl();
        if (TextUtils.isEmpty(ret)) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("license url is empty");
            ret = "-1";
        } else {
            final List<String> baseUrls = new ArrayList<>();
            baseUrls.add(ret);
            ret = initLicenseManager(HVEEditorLibraryApplication.c_3, baseUrls);
        }
        if (!ret.equals("0")) {
            return ret;
        }

        ret = checkIsAuthorized("VideoEdit");

        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("result code :" + ret);
        if (ret.equals("0")) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("license check success");
        } else if (ret.equals("10103") || ret.equals("10104") || ret.equals("10105")
                || ret.equals("10106") || ret.equals("10107") || ret.equals("10108")) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("request license over limit");
        }
        return ret;
    }

    /**
     * 获取根域名
     */
    private static String obtainBaseUrl() {
        Context appContext = HVEEditorLibraryApplication.c_3;
        // The routing client is built lazily from the application context the first time a URL is
        // needed.
        if (CommonUtils._mInstance == null) {
            CommonUtils.initGrs(appContext);
        }
        String mainUrl = CommonUtils._mInstance.synGetGrsUrl("com.huawei.cloud.videoeditorkit", "ROOT");
        // An empty or null lookup is normalized to "" and logged with the service country, so
        // callers only test for emptiness.
        if (TextUtils.isEmpty(mainUrl)) {
            com.huawei.hms.videoeditor.event.p.i_2.b("getBusinessUrl grs get main url is empty, countryCode = "
                    + CommonUtils.baseInfo.getSerCountry());
            mainUrl = "";
        }
        return mainUrl;
    }

    /*
    获取通用配置并初始化证书管理
     */
    private static String initLicenseManager(Context appContext, List<String> baseUrls) {
        AppContextHolder instance = AppContextHolder.getInstance();
        CommonConfig commConfig;
        // A preset commonConfig wins; otherwise one is built from the holder's context, which need
        // not be the appContext passed on to initManager.
        if (AppContextHolder.getInstance().commonConfig != null) {
            commConfig = AppContextHolder.getInstance().commonConfig;
        } else {
            commConfig = CommonConfig.create(instance.context);
        }
        return initManager(appContext, baseUrls, commConfig);
    }

    /*
    构建证书配置并初始化 LicenseManager
     */
    private static String initManager(Context context, List<String> baseUrls,
                                      CommonConfig commConfig) {
        final String productId = "VideoEdit";
        final String versionName = "1.8.0.301";

        LicenseConfig.Builder builder = new LicenseConfig.Builder();
        AppContextHolder environment = AppContextHolder.getInstance();
        String appInstanceId;
        // appInstanceId is read under AppContextHolder.LOCK.
        synchronized (AppContextHolder.LOCK) {
            appInstanceId = environment.getAppInstanceId();
        }
        builder.appInstanceId = (appInstanceId);
        builder.clientId = (commConfig.clientId);
        builder.packageName = (commConfig.packageName);
        builder.signature = (commConfig.signature);
        builder.sdkVersion = (versionName);
        // The region is read using the holder's context, while the stores below are built from the
        // context parameter.
        String region = new RegionProvider(AppContextHolder.getInstance().context).region;
        builder.baseUrls = (baseUrls);

        // The builder only gathers values here; region and baseUrls are passed to LicenseConfig
        // directly.
        LicenseConfig config = new LicenseConfig(builder.clientId, builder.appInstanceId,
                builder.packageName, builder.signature,
                builder.sdkVersion, region, baseUrls);
        LicenseManager manager = LicenseManager.LicenseManagerHolder.INSTANCE;
        String appId = AppContextHolder.getInstance().getAppId();
        // productId is a constant, so this in effect requires a non-null context and an appId,
        // which getAppId may read from the app config on its first call.
        if (context != null && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty(appId)) {
            int logLevel = LicenseLog.level;
            // The config and the product-to-appId entry are replaced on every call, while each
            // store is created only once, so repeated initialization keeps the stores built first.
            manager.fileCache = config;
            manager.appIds.put(productId, appId);
            if (manager.licenseStore == null) {
                manager.licenseStore = new LicenseClient(context);
            }
            if (manager.fileStore == null) {
                manager.fileStore = new LicenseFileStore(context);
            }
            if (manager.prefsStore == null) {
                manager.prefsStore = new LicenseStorage(context, productId, true);
            }
            return "0";
        }
        LicenseLog.log("LicenseManager init invalid param");
        return "2002";
    }

    private static String checkIsAuthorized(String productId) {
        String ret;
        LicenseManager manager = LicenseManager.LicenseManagerHolder.INSTANCE;
        // Both stores must exist, which only a successful initManager ensures; "10901" is also
        // returned when no appId was registered for the product.
        if (manager.fileStore == null || manager.prefsStore == null) {
            LicenseLog.log("checkIsAuthorized LicenseManager not initialized");
            ret = "10901";
        } else if (TextUtils.isEmpty(productId)) {
            LicenseLog.log("checkIsAuthorized param is invalid");
            ret = "10104";
        } else {
            String appId = (String) manager.appIds.get(productId);
            if (TextUtils.isEmpty(appId)) {
                LicenseLog.log("checkIsAuthorized: VideoEdit not init");
                ret = "10901";
            } else {
                // The local license is loaded and then erased before a fresh download, so the
                // returned code always comes from the network request.
                LicenseChecker.checkLocalLicense(manager);
                ret = downloadLicenseAndCheck(manager, appId);
            }
        }
        return ret;
    }

    /*
    加载本地证书后删除证书文件并清空缓存
     */
    private static void checkLocalLicense(LicenseManager manager) {
        manager.loadLicense();
        if (!TextUtils.isEmpty("checkLocalLicense failed: 10902")) {
            TextUtils.isEmpty("checkLocalLicense failed: 10902");
        }
        // The license file path is the files folder, then a fixed folder, then the store's
        // dirName, then "license"; the file is deleted only if present.
        LicenseFileStore fileStore = manager.fileStore;
        StringBuilder builder = new StringBuilder();
        builder.append(((Context) fileStore.context).getFilesDir());
        String separator = File.separator;
        androidx.camera.core.internal.b_2.h(builder, separator, "HuaweiLic", separator);
        String licenseDir = builder.append((String) fileStore.dirName).toString();
        File file = new File(androidx.camera.core.impl.utils.f.g(licenseDir, separator, "license"));
        if (file.exists()) {
            file.delete();
        }
        LicenseStorage prefsStore = manager.prefsStore;
        // apply() saves each cleared preference set in the background, so the in-memory values are
        // empty at once while the disk writes follow.
        prefsStore.licensePrefs.editor.clear().apply();
        prefsStore.certPrefs.editor.clear().apply();
        prefsStore.timePrefs.editor.clear().apply();
        prefsStore.statePrefs.editor.clear().apply();
    }

    /**
     * Maps a download result to a check code. Example: "2001" becomes "10103", "4033" becomes
     * "10108", and "-1" or any unlisted code falls to "10101"; a "0" reloads the license and
     * yields "10902".
     */
    private static String downloadLicenseAndCheck(LicenseManager manager, String appId) {
        String ret;
        String result = downloadLicenseFile(manager, appId);
        if ("0".equals(result)) {
            manager.loadLicense();
            ret = "10902";
        } else {
            if (!TextUtils.isEmpty("checkIsAuthorized downloadLicenseFile failed")) {
                TextUtils.isEmpty("checkIsAuthorized downloadLicenseFile failed");
            }
            if (result.equals("0")) {
                ret = "0";
            } else if (result.equals("1001") || result.equals("2003") || result.equals("2004")
                    || result.equals("4003") || result.equals("4004")) {
                ret = "10102";
            } else if (result.equals("2001")) {
                ret = "10103";
            } else if (result.equals("2002")) {
                ret = "10104";
            } else if (result.equals("4043")) {
                ret = "10105";
            } else if (result.equals("4013")) {
                ret = "10106";
            } else if (result.equals("4023")) {
                ret = "10107";
            } else if (result.equals("4033")) {
                ret = "10108";
            } else {
                ret = "10101";
            }
        }
        return ret;
    }

    private static String downloadLicenseFile(LicenseManager manager, String appId) {
        if (!TextUtils.isEmpty("start downloadLicenseFile")) {
            TextUtils.isEmpty("start downloadLicenseFile");
        }
        LicenseClient client = manager.licenseStore;
        LicenseConfig config = manager.fileCache;
        // The request body is the JSON form of the appId and the fixed product id.
        ObtainLicenseRequest request = new ObtainLicenseRequest(0);
        request.appId = appId;
        request.productId = "VideoEdit";
        LicenseClient.LicenseInfoTask task = new LicenseClient.LicenseInfoTask(client.context, config,
                new Gson().toJson(request));
        // The task runs on its own thread and releases its latch when done; this thread blocks for
        // at most 5000 ms, and a timeout or interruption leaves the response empty.
        new Thread(task).start();
        String ret;
        try {
            CountDownLatch latch = task.latch;
            if (latch.await(5000L, TimeUnit.MILLISECONDS)) {
                ret = task.responseBody;
            } else {
                LicenseLog.log("MyRunAble getResult failed");
                ret = "";
            }
        } catch (InterruptedException unused) {
            LicenseLog.log("MyRunAble getResult failed");
            ret = "";
        }

        // An empty body becomes "-1". A parsed body passes its retCode through only for the six
        // codes listed; any other retCode is replaced by "-1", which the caller maps to "10101".
        if (TextUtils.isEmpty(ret)) {
            LicenseLog.log("LicenseManager init download license failed");
            ret = "-1";
        } else {
            Gson gson = new Gson();
            ObtainLicenseResponse httpRetBean = gson.fromJson(ret, ObtainLicenseResponse.class);
            String ret2 = httpRetBean.retCode;
            if ("2001".equals(ret2) || "2002".equals(ret2) || "4043".equals(ret2)
                    || "4013".equals(ret2) || "4023".equals(ret2) || "4033".equals(ret2)) {
                ret = httpRetBean.retCode;
                LicenseLog.log("retCode: " + ret);
                LicenseLog.log("retMsg: " + httpRetBean.retMsg);
            } else {
                LicenseLog.log("get responseData failed");
                ret = "-1";
            }
        }
        return ret;
    }
}
