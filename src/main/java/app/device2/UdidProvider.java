/*
 * Fetches a device UDID through reflection on a platform BuildEx class and caches the outcome in
 * static fields. getUdid does the lookup on its first call only. udidRequested is set before the
 * lookup starts, so a failed or null result is never retried and every later call returns
 * cachedUdid as it stands.
 */
package app.device2;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.h_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import util.LogUtils;

public final class UdidProvider {

    /**
     * Set on the first getUdid call, before the lookup, and never cleared.
     */
    public static boolean udidRequested;
    public static String cachedUdid;

    static {
        Object landEnable = h_2.f(h_2.r("getBoolean", String.class, boolean.class),
                "ro.config.hwvplayer_land_enable", Boolean.FALSE);
        if (landEnable instanceof Boolean) {
            ((Boolean) landEnable).booleanValue();
        }
        // Stays null until the first getUdid call completes.
        cachedUdid = null;
    }

    public static String getUdid() {
        if (udidRequested) {
            return cachedUdid;
        }
        udidRequested = true;
        String result = "";
        EditorLog.info("getUdidFromSystem");
        Class<?> clazz = null;
        try {
            // The class is loaded by name at run time; where it is absent, both failure kinds are
            // only logged and clazz stays null, which makes the result null.
            clazz = Class.forName("com.huawei." + "android" + ".os." + "Build" + "Ex");
        } catch (ClassNotFoundException e) {
            EditorLog.error(LogUtils.newBuilder("ClassNotFoundException：").append(e.getMessage()).toString());
        } catch (LinkageError linkageError) {
            EditorLog.error("an error occurs during linkage");
        }

        Method method = null;
        if (clazz != null && !TextUtils.isEmpty("getUDID")) {
            try {
                method = clazz.getMethod("getUDID", new Class[0]);
            } catch (NoSuchMethodException e) {
                EditorLog.error(LogUtils.newBuilder("getMethod:").append(e.getMessage()).toString());
            } catch (Exception e) {
                LogUtils.logException(e, LogUtils.newBuilder("getMethod:"));
            }
        } else {
            EditorLog.warn("getMethod param clz or methodname can not be null!");
        }
        if (method != null) {
            try {
                // getUDID is called as a static method, hence the null receiver.
                Object invoke = method.invoke(null, new Object[0]);
                // Null and non-String results give null; an empty string is logged and leaves
                // result as "", as does any exception below, so callers can see null, "" or a
                // UDID.
                if (invoke == null) {
                    EditorLog.info("get udid return null! please check this phone be in whiteList of the device!");
                    result = null;
                } else if (invoke.equals("")) {
                    EditorLog.error("this method has exception inner !");
                } else if (invoke instanceof String) {
                    String udid = (String) invoke;
                    EditorLog.info("get udid from system success !");
                    result = udid;
                } else {
                    result = null;
                }
            } catch (RuntimeException runtimeException) {
                EditorLog.error("get udid from system has RuntimeException!", runtimeException);
            } catch (InvocationTargetException invocationTargetException) {
                EditorLog.error("get udid from system has exception!", invocationTargetException.getTargetException().getMessage());
            } catch (Exception exception) {
                EditorLog.error("get udid from system has exception!", exception);
            }
        } else {
            EditorLog.info("current system version may be too low and can not get udid!");
            result = null;
        }
        cachedUdid = result;
        return cachedUdid;
    }
}
