/*
 * Resolves and caches the Context and IInterface delegate of a dynamic module; subclasses supply
 * its name, creator class and binder conversion. baseContext must be set before any call, or
 * requireBaseContext throws. getDynamicDelegate first gets moduleContext through
 * loadModuleContext, which asks the static moduleLoader and passes the answer through
 * switchModuleContext. That method may replace a remote context with baseContext when a local
 * module version exists. The delegate is built by instantiating the creator class from the chosen
 * context, and a failure forces the switch to the local context.
 */
package dynamic.bridge;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.DynamicModule;

import java.util.Locale;

import dynamicmodule.DynamicContextProvider;
import dynamicmodule.LocalContextProvider;
import dynamicmodule.RemoteFirstContextProvider;
import dynamicmodule.RemoteOnlyContextProvider;
import logging.Logger2;

public abstract class DynamicModuleBridge {
    /**
     * Compared by identity with moduleLoader in getLoadExceptionBundle.
     */
    public static final LocalContextProvider sentinel = new LocalContextProvider();

    public static final com.google.android.gms.internal.cast.EditorHandlerBase moduleLoader;

    static {
        new RemoteOnlyContextProvider();
        new DynamicContextProvider();
        moduleLoader = new RemoteFirstContextProvider();
    }

    public Context baseContext;

    /**
     * Cached once resolved; null means no context has been obtained yet, so the next
     * loadModuleContext asks moduleLoader again.
     */
    public volatile Context moduleContext;

    public volatile IInterface delegate;

    public abstract IInterface asInterface(IBinder iBinder) throws RemoteException;

    public abstract String getModuleName();

    public abstract String getCreatorClassName();

    public final Context requireBaseContext() {
        if (baseContext == null) {
            throw new IllegalStateException("initial must be called first");
        }

        return baseContext;
    }

    public final Context loadModuleContext() {
        if (moduleContext != null) {
            return moduleContext;
        }

        // Passes the base context and module name to moduleLoader.B and keeps the answer only
        // through an unforced switchModuleContext, so the returned value may be null or
        // baseContext.
        switchModuleContext(moduleLoader.B(requireBaseContext(), getModuleName()), /* isForce = */false);

        return moduleContext;
    }


    public IInterface getDynamicDelegate() {
        if (delegate != null) {
            return delegate;
        }

        Context context = loadModuleContext();
        if (context == null) {
            return null;
        }

        try {
            ClassLoader classLoader = context.getClassLoader();
            Class aClass = classLoader.loadClass(getCreatorClassName());
            // The creator class needs an accessible no-arg constructor and must be an IBinder. On
            // any exception the forced switch can move moduleContext to baseContext, so this call
            // returns the unset delegate and the next call retries against the local module.
            Object o = aClass.newInstance();

            delegate = asInterface((IBinder) o);
        } catch (Exception e) {
            Logger2.log("getDynamicDelegate Exception e: " + e);

            switchModuleContext(context, /* isForce = */true);
        }

        return delegate;
    }

    public final synchronized Bundle getLoadExceptionBundle() {
        Bundle bundle = null;

        // Returns null whenever a module context can be obtained. Only when none resolves does it
        // run DynamicModule.load, to take the failure details from the LoadingException's bundle.
        if (moduleContext != null || moduleLoader == sentinel) {
            return bundle;
        }

        if (loadModuleContext() != null) {
            return bundle;
        }

        try {
            // loading is expected to fail here so that the failure details can be returned
            DynamicModule.load(requireBaseContext(), DynamicModule.PREFER_REMOTE,
                    getModuleName()).getModuleContext();
        } catch (DynamicModule.LoadingException e) {
            Logger2.log("getLoadExceptionBundle DynamicModule.LoadingException e: " + e);
            bundle = e.getBundle();
        }

        return bundle;
    }

    public final boolean isLocalModuleExisted() {
        int localVersion = DynamicModule.getLocalVersion(requireBaseContext(), getModuleName());
        return localVersion > 0;
    }

    public final void switchModuleContext(Context context, boolean isForce) {
        boolean isCreatorClassRemote = false;
        boolean isLocalExisted = false;

        // A null context, or baseContext itself, is stored unchanged.
        if (context == null || context == requireBaseContext()) {
            Logger2.log(String.format(Locale.ENGLISH,
                    "%s -> No need to switch because the context" +
                            " of the dynamic module is null or the context of full sdk",
                    getModuleName()));
        } else
        {
            /* hard code, hms lib? use packageName? */
            try {
                Class creatorClass =
                        context.getClassLoader().loadClass(getCreatorClassName());
                ClassLoader classLoader = creatorClass.getClassLoader();

                if (classLoader != null) {
                    /* hard code, use packageName ?*/
                    isCreatorClassRemote = classLoader.getClass().getName().contains("com.huawei.hms");
                }

            } catch (ClassNotFoundException e) {
                Logger2.log("isCreatorClassRemote ClassNotFoundException e: " + e);
            }

            isLocalExisted = isLocalModuleExisted();
            Logger2.log(String.format(Locale.ENGLISH,
                    "%s -> isForce = %b, isCreatorClassRemote = %b, isLocalExisted = %b",
                    getModuleName(),
                    isForce,
                    isCreatorClassRemote,
                    isLocalExisted));

            // With isForce false and a remote creator, the given context is kept. With isForce
            // true and a local version above 0, baseContext is chosen. With no local version, the
            // given context is kept even when forced.
            if ((isForce || !isCreatorClassRemote) && isLocalExisted) {
                context = requireBaseContext();
                Logger2.log(String.format(Locale.ENGLISH,
                        "%s -> Force to switch the context of the dynamic module" +
                                " to the context of full sdk",
                        getModuleName()));
            }
        }

        Logger2.log(
                String.format(Locale.ENGLISH,
                        "%s -> The context of the dynamic module belongs to %s",
                        getModuleName(),
                        context == null ? "NULL" : context == requireBaseContext() ? "LOCAL" : "REMOTE"
                )
        );

        moduleContext = context;
    }

}
