/*
 * Provides one shared LimitedAgeFileCache in a "req" directory under the app files path; it is
 * created when the class initializes INSTANCE.
 */
package app.media2;

import android.content.Context;

import java.io.File;

import app.context2.AppContext;
import app.util3.CommonUtils;
import layout.LayoutMath;

public final class RequestCache {
    public static final RequestCache INSTANCE = new RequestCache();
    public final LimitedAgeFileCache diskCache;

    public RequestCache() {
        String cacheDir;
        Context ctx = AppContext.context;
        // Falls back to AppContext.filesPath when no context is set yet or the context reports no
        // files directory.
        if (ctx != null && ctx.getFilesDir() != null) {
            cacheDir = AppContext.context.getFilesDir().getPath();
        } else {
            cacheDir = AppContext.filesPath;
        }
        File dir = new File(CommonUtils.appendRawPair(new StringBuilder().append(cacheDir), File.separator, "req"));
        diskCache = new LimitedAgeFileCache(dir, new LayoutMath());
    }
}
