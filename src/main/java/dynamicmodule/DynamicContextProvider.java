/*
 * Picks the context for a named module by comparing localVersion with remoteVersion, and returns
 * null when no path yields one.
 */
package dynamicmodule;

import android.content.Context;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.huawei.hms.feature.dynamic.DynamicModule;

// Uses the local module unless a newer remote version is available.
public final class DynamicContextProvider extends EditorHandlerBase {
    @Override
    public final Context B(Context context, String str) {
        int localVersion = DynamicModule.getLocalVersion(context, str);
        int remoteVersion = EditorHandlerBase.C(context, str);
        // Ties go local: with 5 and 5, the caller's context is returned and nothing is loaded.
        if (localVersion > 0 && localVersion >= remoteVersion) {
            return context;
        }
        if (remoteVersion > 0 && remoteVersion > localVersion) {
            try {
                return DynamicModule.load(context, DynamicModule.PREFER_REMOTE, str).getModuleContext();
            } catch (Exception e) {
                androidx.appcompat.view.menu.a_2.h("getDynamicContext Exception e: ", e);
            }
        }
        // Reached when remoteVersion is 0 or below or the load threw; with local 0, remote 2 and a
        // failed load the result is null, while local 3 falls back to the caller's context.
        if (localVersion <= 0) {
            return null;
        }
        return context;
    }
}
