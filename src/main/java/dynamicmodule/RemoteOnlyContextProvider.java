/*
 * Returns a remotely loaded module context or null, and never consults any local version.
 */
package dynamicmodule;

import android.content.Context;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.huawei.hms.feature.dynamic.DynamicModule;

// Loads only the remote module; no local fallback.
public final class RemoteOnlyContextProvider extends EditorHandlerBase {
    @Override
    public final Context B(Context context, String str) {
        // A value of 0 or below from C returns null before any load; a load exception also gives
        // null, even when a local module exists.
        if (EditorHandlerBase.C(context, str) <= 0) {
            return null;
        }
        try {
            return DynamicModule.load(context, DynamicModule.PREFER_REMOTE, str).getModuleContext();
        } catch (Exception e) {
            androidx.appcompat.view.menu.a_2.h("getDynamicContext Exception e: ", e);
            return null;
        }
    }
}
