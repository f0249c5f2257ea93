// Stand-in for HMS Core's dynamic-module loader (com.huawei.hms.feature.dynamic.DynamicModule; part
// of HMS Core, outside code that can't be had): a module's local version is the MODULE_VERSION of
// its descriptor bundled with the app (0 when none is); there is no HMS Core on this device, so a
// remote module never loads.
package com.huawei.hms.feature.dynamic;

import android.content.Context;
import android.os.Bundle;

public final class DynamicModule {
    public static final int PREFER_REMOTE = 1;

    private final Context moduleContext;

    private DynamicModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static int getLocalVersion(Context context, String moduleName) {
        try {
            return context.getClassLoader()
                    .loadClass("com.huawei.hms.feature.dynamic.descriptors." + moduleName + ".ModuleDescriptor")
                    .getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    public static DynamicModule load(Context context, int strategy, String moduleName) throws LoadingException {
        throw new LoadingException("No HMS Core: the remote module " + moduleName + " can't be loaded");
    }

    public Context getModuleContext() {
        return moduleContext;
    }

    public static final class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }

        /** What HMS Core would offer to resolve the failure: nothing here. */
        public Bundle getBundle() {
            return null;
        }
    }
}
