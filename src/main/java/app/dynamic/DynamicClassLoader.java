package app.dynamic;

import dalvik.system.DexClassLoader;

/**
 * Loads a dynamic module's classes from its apks (dexPath) with their native libraries (libPath),
 * asking the client's class loader first.
 */
public final class DynamicClassLoader extends DexClassLoader {
    public DynamicClassLoader(ClassLoader parent, String dexPath, String libPath) {
        super(dexPath, null, libPath, parent);
    }
}
