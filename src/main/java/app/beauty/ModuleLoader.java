/*
 * Resolves and caches a delegate interface for a named module. getModuleContext picks either
 * this.context, when a bundled descriptor class reports a positive MODULE_VERSION, or a
 * ModuleContext produced by the dynamic path and cached in localModule. getDelegate loads the
 * class named by getImplClassName through that context's class loader, instantiates it, converts
 * it with asInterface and caches it in delegate. setContext has to run first, because with a null
 * context both lookups give up and getDelegate returns null.
 */
package app.beauty;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import dynamic.DynamicLoader;
import dynamic.ModuleContext;
import logging.Logger2;

public abstract class ModuleLoader {

    public Context context;

    /**
     * Volatile so that a value cached by one thread is visible to others that read it without a
     * lock.
     */
    public volatile ModuleContext localModule;

    public volatile IInterface delegate;

    public abstract IInterface asInterface(IBinder iBinder) throws RemoteException;

    public abstract String getImplClassName();

    public abstract String getModuleName();

    /**
     * Returns the application context when the module is bundled locally,
     * otherwise a context of the dynamically loaded module (may be null).
     */
    public final Context getModuleContext() {
        // Only a non-null ModuleContext short-circuits here; the bundled-module path returns
        // this.context without caching, so that lookup repeats on every call.
        if (this.localModule != null) {
            return this.localModule;
        }
        Context context = this.context;
        String moduleName = getModuleName();
        ModuleContext moduleContext = null;
        int moduleVersion = 0;
        // The module name must be 1 to 256 characters long; otherwise the descriptor lookup is
        // skipped and the version stays 0.
        if (context == null || moduleName.length() == 0 || moduleName.length() > 256) {
            Logger2.error("Invalid context or moduleName.");
        } else {
            try {
                // The descriptor class name is built from the module name, and MODULE_VERSION is
                // read as a static int, hence getInt(null).
                String str = "com.huawei.hms.feature.dynamic.descriptors." + moduleName + ".ModuleDescriptor";
                Context context2 = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                moduleVersion = context2.getClassLoader().loadClass(str).getDeclaredField("MODULE_VERSION").getInt(null);
            } catch (ClassNotFoundException unused) {
                Logger2.warn("Cannot find the class of module descriptor for ".concat(moduleName));
            } catch (Exception e) {
                TextUtils.isEmpty("Get local module info failed.");
                TextUtils.isEmpty("Get local module info failed.");
                Logger2.exception(e);
            }
        }
        // Any positive version counts as a bundled module, and the stored context is returned
        // instead of a dynamic one.
        if (moduleVersion > 0) {
            return this.context;
        }
        DynamicLoader loader;
        // Lazy creation of the DynamicLoader singleton with a second check inside the lock, so
        // threads that race here end up sharing one instance.
        if (DynamicLoader.instance != null) {
            loader = DynamicLoader.instance;
        } else {
            synchronized (DynamicLoader.class) {
                if (DynamicLoader.instance == null) {
                    DynamicLoader.instance = new DynamicLoader();
                }
                loader = DynamicLoader.instance;
            }
        }
        Context context3 = this.context;
        if (context3 == null) {
            Logger2.error("Failed to read query result");
        } else if (!TextUtils.isEmpty(null) && androidx.appcompat.graphics.drawable.a_2.h(null)) {
            Logger2.info("The loaded module path is:null");
            try {
                Context context4 = context3.getApplicationContext() != null ? context3.getApplicationContext() : context3;
                moduleContext = new ModuleContext(context4);
            } catch (Exception unused2) {
                Logger2.error("Load DynamicModule failed.");
            }
        } else {
            Logger2.warn("The module path is invalid.");
        }
        // The result is stored even when null, so a failed lookup is tried again on the next call.
        this.localModule = moduleContext;
        return this.localModule;
    }

    public IInterface getDelegate() {
        IInterface iInterface = this.delegate;
        if (iInterface != null) {
            return iInterface;
        }
        // A null context returns null without caching anything, so a later call runs the whole
        // lookup again.
        Context context = getModuleContext();
        if (context == null) {
            return null;
        }
        try {
            // The implementation class must be an IBinder with a no-argument constructor; a failed
            // load, cast or construction is logged and leaves delegate null.
            this.delegate = asInterface((IBinder) context.getClassLoader().loadClass(getImplClassName()).newInstance());
        } catch (Exception e) {
            androidx.appcompat.view.menu.a_2.h("getDynamicDelegate Exception e: ", e);
        }
        return this.delegate;
    }

    /**
     * Rejects null, then stores the application context when one exists and otherwise the given
     * context.
     */
    public final void setContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("applicationContext can't be null");
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            this.context = applicationContext;
        } else {
            this.context = context;
        }
    }
}
