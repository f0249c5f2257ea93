/*
 * Calls a named class's static get(String) reflectively with the key and returns its String
 * result; empty input or any failure yields an empty string.
 */
package ai.dubbing;

import android.text.TextUtils;

import java.lang.reflect.Method;

public final class ReflectiveGetter {

    public static String getReflectedValue(String className, String key) {
        if(TextUtils.isEmpty(className) || TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            Class<?> clazz = Class.forName(className);
            Method method = clazz.getDeclaredMethod("get", String.class);
            String value = (String) method.invoke(clazz, key);
            return value;
        } catch (Exception ex) {

        }
        return "";
    }
}
