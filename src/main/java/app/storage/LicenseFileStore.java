/*
 * Keeps the context and the package name, which names the licence's directory, both taken once
 * from the given context.
 */
package app.storage;

import android.content.Context;

/**
 * Where the licence file lives: filesDir/HuaweiLic/dirName/license.
 */
public final class LicenseFileStore {
    public final Object context;
    public final Object dirName;

    public LicenseFileStore(Context context) {
        this.context = context;
        this.dirName = context.getPackageName();
    }
}
