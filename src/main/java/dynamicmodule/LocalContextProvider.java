/*
 * Returns the given context unchanged; the module name is ignored, and no version lookup or load
 * happens.
 */
package dynamicmodule;

import android.content.Context;

import com.google.android.gms.internal.cast.EditorHandlerBase;

// Always uses the caller's own context.
public final class LocalContextProvider extends EditorHandlerBase {
    @Override
    public final Context B(Context context, String str) {
        return context;
    }
}
