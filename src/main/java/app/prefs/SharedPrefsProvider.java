/*
 * Opens SharedPreferences by name, with a fallback name for an empty argument. The static set
 * deviceProtectedNames marks names that go through a separate branch with a null check on the
 * context. Both branches open the file in private mode through AppContext's context.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.context2.AppContext;
import common.ModelVersionProvider;
import logging.AppLogger;

import java.util.HashSet;

public final class SharedPrefsProvider {
    /**
     * This static, shared set starts empty. A name gets the extra context check only after it has
     * been added here.
     */
    public static final HashSet deviceProtectedNames = new HashSet<>();

    /**
     * 获取SharedPreferences实例
     *
     * @param spName 名称
     * @return SharedPreferences实例
     */
    public static SharedPreferences getPreferences(String spName) {
        String name;
        // When the name is empty, as judged by ModelVersionProvider.isEmpty, "default_sp" is used
        // instead.
        if (ModelVersionProvider.isEmpty(spName)) {
            name = "default_sp";
        } else {
            name = spName;
        }

        // The check uses the resolved name, so "default_sp" can itself be listed in the set.
        if (deviceProtectedNames.contains(name)) {
            Context context = AppContext.getContext();
            if (context != null) {
                return context.getSharedPreferences(name, Context.MODE_PRIVATE);
            }
            AppLogger.error("getDeviceProtectedStorageContext failed.spName=" + spName);
        }
        return AppContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
