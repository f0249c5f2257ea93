/*
 * Picks a module context for a name, attempting the remote load in most cases and falling back to
 * the caller's context when a local version exists.
 */
package dynamicmodule;

import android.content.Context;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.huawei.hms.feature.dynamic.DynamicModule;

// Loads the remote module unless the local one is strictly newer; falls back to local on failure.
public final class RemoteFirstContextProvider extends EditorHandlerBase {
    @Override
    public final Context B(Context context, String str) {
        int localVersion = DynamicModule.getLocalVersion(context, str);
        int remoteVersion = EditorHandlerBase.C(context, str);
        // Ties go remote: with 4 and 4 the load is attempted, and it is also attempted when
        // remoteVersion is 0 or below.
        if (localVersion > 0 && localVersion > remoteVersion) {
            return context;
        }
        try {
            return DynamicModule.load(context, DynamicModule.PREFER_REMOTE, str).getModuleContext();
        } catch (Exception e) {
            androidx.appcompat.view.menu.a_2.h("getDynamicContext Exception e: ", e);
            // After a failed load, a positive localVersion falls back to the caller's context;
            // otherwise the result is null.
            if (localVersion <= 0) {
                return null;
            }
            return context;
        }
    }
}
