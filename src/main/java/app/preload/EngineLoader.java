/*
 * Loads the HuaweiMediaCreativity native library once, through a lazily created singleton, and
 * passes an API key and license ID to shared holders. getInstance uses double-checked locking on
 * the volatile instance and touches AppContextHolder before the load.
 */
package app.preload;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import ai.core.AiClientConfig;
import app.util3.CommonUtils;
import ph.LogUtil;
import ui.handlers.AppContextHolder;

public final class EngineLoader {
    public static volatile EngineLoader instance;

    /**
     * EngineLoader单例模式，首次创建时加载本地库
     */
    public static EngineLoader getInstance() {
        if (instance == null) {
            synchronized (EngineLoader.class) {
                if (instance == null) {
                    // instance is set only after loadLibrary succeeds. If loading throws, later calls
                    // retry the load.
                    AppContextHolder.getInstance();
                    try {
                        System.loadLibrary("HuaweiMediaCreativity");
                        LogUtil.info("load library HuaweiMediaCreativity!");
                    } catch (Throwable e) {
                        LogUtil.info(CommonUtils.newBuilder("load library fail!").append(e.getMessage()).toString());
                        // The failure is logged and rethrown, so callers get the original
                        // Throwable.
                        throw e;
                    }
                    instance = new EngineLoader();
                }
            }
        }
        return instance;
    }

    /**
     * @param apiKey apiKey
     */
    public static void init(String apiKey) {
        AppContextHolder.getInstance().setApiKey(apiKey);
        // The key is stored in AppContextHolder first. A failure in AiClientConfig is logged and
        // not rethrown, so the stored key remains.
        try {
            AiClientConfig.getInstance().setApiKey(apiKey);
        } catch (Throwable th) {
            EditorLog.error(th.getMessage());
        }
    }

    /**
     * 设置licenseId
     * @param licenseId licenseId
     */
    public static void setLicenseId(String licenseId) {
        AppContextHolder holder = AppContextHolder.getInstance();
        LogUtil.info("set a licenseId");
        // The write is made while holding AppContextHolder.LOCK.
        synchronized (AppContextHolder.LOCK) {
            holder.licenseId = licenseId;
        }
    }
}
