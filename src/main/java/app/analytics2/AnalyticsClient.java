/*
 * Declares the full contract of an analytics client: setup from a Context and an SDK InitConfig,
 * session and tracking control, events built from JSONObject or Bundle parameters, header, user
 * and channel settings, view, dialog and page tracking, A/B and remote config lookups, and
 * identity binding. Callers plug in behaviour through this package's listener and callback
 * interfaces and the SDK's observer types, using paired add and remove methods. Every method is
 * abstract, so behaviour and call order are left to implementations.
 */
package app.analytics2;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResultCallback;
import app.config.ConfigStore;
import app.net.NetClient;

public interface AnalyticsClient {
    /**
     * Supplies the Context the client works with; setPermissionContext takes a separate Context,
     * so the two need not be the same object.
     */
    void setContext(@NonNull Context context);

    void setPermissionContext(@NonNull Context context);

    /**
     * Annotated nullable, so callers must check the result before reading configuration from it.
     */
    @Nullable InitConfig getInitConfig();

    boolean isActive();

    boolean isReady();

    boolean isOpen();

    boolean isFirstLaunch();

    boolean isDebugEnabled();

    boolean isMultiProcess();

    boolean isIgnored(Class<?> type);

    @NonNull String getAppName();

    @NonNull String getAppLogName();

    @NonNull String getRegion();

    @NonNull String getSchemaUrl();

    @NonNull String getPrivacyUrl();

    @NonNull String getUserAgent();

    @NonNull String getUserUniqueId();

    @NonNull String getSessionUniqueId();

    /**
     * Declared non-null, unlike getHeader further down, which may return null, so readers of this
     * one need no null check.
     */
    @NonNull JSONObject getHeaderCopy();

    @NonNull String getSessionId();

    @Nullable Session getSession();

    /**
     * Builds a log string from a key, an enabled flag and a severity Level; logInternal below
     * takes the same flag and Level with a Map instead of a key.
     */
    String getLogString(String key, boolean enabled, Level level);

    void stopTrack();

    void setAutoTrack(boolean enabled);

    void flush();

    void reset();

    void resetSession();

    void startSession();

    void stopSession();

    void startNewSession();

    void sendPayload(JSONObject payload);

    void flushQueue();

    void sendPending();

    void clearPendingEvents();

    void syncConfig();

    /**
     * Same inputs as init plus an Activity, which, unlike context and config, carries no non-null
     * annotation.
     */
    void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);

    void init(@NonNull Context context, @NonNull InitConfig config);

    void start();

    void setAppLogName(@NonNull String name);

    void setRegion(String region);

    void setUserId(@NonNull String userId);

    /**
     * Takes a boxed Long, so null is a representable argument here, whereas setUserId requires a
     * non-null String.
     */
    void setUserIdLong(Long userId);

    void setDomain(@NonNull String domain);

    void setAppCategory(@NonNull String value);

    void setChannelName(String value);

    void setUserAuth(boolean enabled, String value);

    void setLogEnabled(boolean enabled);

    @Deprecated void setDebugMode(boolean enabled);

    void setTag(Object target, String value);

    @Deprecated boolean isLogEnabled();

    void setChannel(String value);

    void setProvider(String value);

    void setEnableEncrypt(boolean enabled);

    /**
     * Pairs an int type with a StateCallback, whose onShow, onHide and onDismiss take no
     * arguments.
     */
    void setFilter(int type, StateCallback callback);

    void setEventFilter(String value);

    void ignoreClasses(Class<?>... value);

    void addIgnoredClasses(Class<?>... value);

    void setIgnoreFields(List<String> value, boolean enabled);

    void registerEvent(Object target, JSONObject params);

    void unregisterEvent(Object target);

    /**
     * Declares four reflection exceptions and JSONException, so every caller must catch or rethrow
     * all five checked exceptions.
     */
    void handleDeeplink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    boolean isTracked(View view);

    void trackLocation(float x, float y, String value);

    void setAccount(Account account);

    void setSession(Session value);

    void setUserPair(@Nullable String key, @Nullable String value);

    void setCustomHeader(HashMap<String, Object> value);

    void addCustomHeader(JSONObject value);

    void setCustomPair(@NonNull String key, @NonNull String value);

    void removeCustomParam(@NonNull String key);

    void setTracedWebView(View value);

    void setCustomData(Map<String, String> data);

    void setLoginInfo(JSONObject info);

    void updateHeader(JSONObject value);

    void addHeader(JSONObject value);

    void sendHeader(JSONObject value);

    void setTraceId(@NonNull String value);

    void resetTraceId();

    /**
     * Has the same signature as EventV3Listener.onEventV3, the listener type registered by
     * addEventListener below.
     */
    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    void addEventListener(EventV3Listener listener);

    void removeEventListener(EventV3Listener listener);

    JSONObject getViewData(View value);

    /**
     * Both this and addEventCallback pair an EventV3Listener with an EventCallback that has start,
     * success and error methods.
     */
    void setEventCallback(EventV3Listener listener, EventCallback callback);

    void addEventCallback(EventV3Listener listener, EventCallback callback);

    void setViewCategory(@NonNull View view, @NonNull String value);

    void setViewLabel(View view, String value);

    /**
     * Bundle and JSONObject variants accept null params; the WithPriority forms add an int
     * priority and otherwise take the same arguments.
     */
    void trackBundle(@NonNull String event, @Nullable Bundle params);

    void trackBundleWithPriority(@NonNull String event, @Nullable Bundle params, int priority);

    void trackEvent(@NonNull String event, @Nullable JSONObject params);

    void trackEventWithPriority(@NonNull String event, @Nullable JSONObject params, int priority);

    void trackViewEvent(View view, JSONObject params);

    void trackCustomEvent(String event, JSONObject params);

    void trackDialog(Dialog dialog, String value);

    void trackActivity(Activity activity, JSONObject params);

    void trackViewProperties(View view, JSONObject params);

    void trackPageEnd(Activity activity);

    /**
     * Infers T from the default value only; getTypedValue below also takes a Class<T>, and only
     * this variant is annotated nullable.
     */
    @Nullable <T> T getTypedValueOrDefault(String key, T defaultValue);

    <T> T getTypedValue(String key, T defaultValue, Class<T> type);

    Map<String, String> getAbTestValues();

    @Nullable void clearAbTest();

    void getAbTestConfig(JSONObject params, ResultCallback callback);

    void getRemoteConfig(JSONObject params, ResultCallback callback);

    /**
     * Takes a map of identities together with an IDBindCallback from the SDK's oneid package.
     */
    void bindIdentities(Map<String, String> identities, IDBindCallback callback);

    @Nullable void clearIdentities();

    void setActivityOrientation(@NonNull Activity activity, int value);

    void trackViewExposure(View value);

    boolean isRunning();

    ViewExposureManager getExposureManager();

    void setSessionId(@Nullable String value);

    void setSessionTimeout(long value);

    void setViewTag(@NonNull View view, @NonNull String value);

    void addDataObserver(IDataObserver observer);

    void removeDataObserver(IDataObserver observer);

    /**
     * Annotated AnyThread, so it may be called from any thread, and accepts null;
     * removeOaidObserver accepts null too but has no thread annotation.
     */
    @AnyThread void addOaidObserver(@Nullable IOaidObserver observer);

    void removeOaidObserver(@Nullable IOaidObserver observer);

    /**
     * Each registered ValueCallback receives a long and a non-null String per result.
     */
    void addValueCallback(ValueCallback value);

    void removeValueCallback(ValueCallback value);

    ConfigStore getConfigStore();

    void logInternal(Map params, boolean enabled, Level level);

    void setProperty(String key, Object value);

    @Deprecated String getAid();

    @NonNull String getAppId();

    Context getContext();

    @NonNull String getDid();

    @Nullable JSONObject getHeader();

    @NonNull NetClient getNetClient();

    @NonNull void getSdkVersion();
}
