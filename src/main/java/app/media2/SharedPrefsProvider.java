/*
 * Returns private-mode SharedPreferences from AppContext.context, using "default_sp" when the
 * given name is blank.
 */
package app.media2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

import app.context2.AppContext;
import app.util3.CommonUtils;
import app.util4.MediaUtils;

public final class SharedPrefsProvider {
    public static final HashSet protectedSpNames = new HashSet();

    public static SharedPreferences getPreferences(String spName) {
        String resolvedName;
        if (!MediaUtils.isBlank(spName)) {
            resolvedName = spName;
        } else {
            resolvedName = "default_sp";
        }
        // For names in protectedSpNames, a null context is logged with the name as passed in, and
        // the common return below then runs.
        if (protectedSpNames.contains(resolvedName)) {
            Context context = AppContext.context;
            if (context != null) {
                return context.getSharedPreferences(resolvedName, Context.MODE_PRIVATE);
            }
            CommonUtils.logStringPair("getDeviceProtectedStorageContext failed.spName=", spName);
        }
        return AppContext.context.getSharedPreferences(resolvedName, Context.MODE_PRIVATE);
    }
}
