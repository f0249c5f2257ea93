/*
 * Builds a context wrapper that loads classes, native libraries and resources from one or more apk
 * files on top of a base context. The constructor joins the apk paths into a dex path and a native
 * library path, creates a DynamicClassLoader with the base context's loader, then parses the first
 * apk to fill packageInfo and load its resources. getClassLoader, getPackageName and getResources
 * read what the constructor stored, falling back to the base context when parsing or resource
 * lookup failed. Every field is set only in the constructor, and packageInfo is the one non-final
 * field.
 */
package app.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.huawei.hms.framework.common.Logger;

import java.io.File;

public final class DynamicContext extends ContextWrapper {

    /**
     * Resources built from the parsed main apk; null when no path was given, the apk could not be
     * parsed, or the lookup threw NameNotFoundException.
     */
    public final Resources appResources;

    /**
     * Resources of the base context, returned by getResources whenever appResources is null.
     */
    public final Resources baseResources;

    /**
     * Built from the joined apk dex path and returned by getClassLoader in place of the base
     * context's loader.
     */
    public final DynamicClassLoader classLoader;

    /**
     * Set only when at least one apk path is given and the main apk can be parsed; otherwise
     * getPackageName() falls back to the base context.
     */
    public PackageInfo packageInfo;

    /**
     * Wraps the kit client's context (baseContext) together with the apk paths (dynamicApkPath)
     * into a new context that is used as the dynamic context.
     *
     * @param baseContext    kit client's context
     * @param dynamicApkPath apk paths; the first one is the main apk
     */
    @SuppressLint("LongLogTag")
    public DynamicContext(Context baseContext, String[] dynamicApkPath) {
        super(baseContext);
        // create dynamic classloader
        String dexPath = getDexPath(baseContext, dynamicApkPath);
        String libPath = getLibPath(baseContext, dynamicApkPath);
        ClassLoader defaultClassLoader = baseContext.getClassLoader();
        // The base context's class loader is passed in together with the joined dex and library
        // paths.
        classLoader = new DynamicClassLoader(defaultClassLoader, dexPath, libPath);
        if (dynamicApkPath.length > 0) {
            String mainFile = dynamicApkPath[0];
            // Basic information of the apk
            packageInfo = getBaseContext()
                    .getPackageManager()
                    .getPackageArchiveInfo(mainFile,
                            PackageManager.GET_META_DATA);
            // The resource information of the apk
            Resources temp = null;
            // A null result and a result without applicationInfo are handled alike, and clearing
            // packageInfo makes getPackageName use the base context's name.
            if (packageInfo == null || packageInfo.applicationInfo == null) {
                packageInfo = null;
                Logger.e("NetworkKitContextWrapper", "Cannot parse apk: " + mainFile);
            } else {
                // getResourcesForApplication builds its Resources from the paths in the
                // applicationInfo it is given, so these are set to the supplied apks first; the
                // main apk ends up both as sourceDir and as the first split.
                packageInfo.applicationInfo.sourceDir = mainFile;
                packageInfo.applicationInfo.publicSourceDir = mainFile;
                packageInfo.applicationInfo.splitPublicSourceDirs = dynamicApkPath;
                packageInfo.applicationInfo.splitSourceDirs = dynamicApkPath;
                try {
                    temp = getBaseContext()
                            .getPackageManager()
                            .getResourcesForApplication(packageInfo.applicationInfo);
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.e("NetworkKitContextWrapper", "NameNotFoundException:", e);
                }
            }
            // temp lets the final appResources be assigned exactly once on each branch, holding
            // null when parsing or lookup failed.
            appResources = temp;
        } else {
            appResources = null;
        }

        this.baseResources = baseContext.getResources();
        Logger.i("NetworkKitContextWrapper", "Create dynamicContext success.");
    }

    @Override
    public ClassLoader getClassLoader() {
        return classLoader;
    }

    @Override
    public String getPackageName() {
        return packageInfo == null ? super.getPackageName() : packageInfo.packageName;
    }

    @Override
    public Resources getResources() {
        if (appResources == null) {
            return baseResources;
        } else {
            return appResources;
        }
    }

    /**
     * Joins the apk paths with File.pathSeparator and no trailing separator, e.g. {"/a/x.apk",
     * "/a/y.apk"} gives "/a/x.apk:/a/y.apk" on Android. An empty array gives an empty string, and
     * a null context gives null.
     */
    private static String getDexPath(Context context, String[] dynamicApkPath) {
        String dexPath;
        if (context != null) {
            StringBuilder dexPathBuffer = new StringBuilder();
            for (int i = 0; i < dynamicApkPath.length; i++) {

                dexPathBuffer.append(i == dynamicApkPath.length - 1 ? dynamicApkPath[i] :
                        dynamicApkPath[i] + File.pathSeparator);
            }
            dexPath = dexPathBuffer.toString();
        } else {
            Logger.w("ClassLoaderPathManager", "clientContext or dynamicApkPath is null.");
            dexPath = null;
        }
        return dexPath;
    }

    /**
     * Same joining as getDexPath, but each entry is the directory NativeLibFinder resolves for
     * that apk, so the entries keep the apk order.
     */
    private static String getLibPath(Context clientContext, String[] dynamicApkPath) {
        String libPath;
        if (clientContext != null) {
            StringBuilder libPathBuilder = new StringBuilder();
            for (int i = 0; i < dynamicApkPath.length; i++) {

                libPathBuilder.append(i == (dynamicApkPath.length) - 1 ? NativeLibFinder.findNativeLibPath(clientContext, dynamicApkPath[i])
                        : NativeLibFinder.findNativeLibPath(clientContext, dynamicApkPath[i]) +
                        File.pathSeparator);
            }

            libPath = libPathBuilder.toString();
        } else {
            Logger.w("ClassLoaderPathManager", "clientContext or dynamicApkPath  is null.");
            libPath = null;
        }
        return libPath;
    }
}
