/*
 * Owns one ModelEngine per instance, built after ServiceConfig.init runs with the same context. It
 * also holds a single default Regions shared by all instances, which DownloadTask uses when no
 * region is given.
 */
package modeldownload;

import android.content.Context;

import modelengine.ModelEngine;

import serviceconfig.ServiceConfig;

public final class ModelManager {
    public static final Regions regions;
    public final ModelEngine manager;
    public static volatile ModelManager instance;

    static {
        // Loads the country code table before the default region is created
        Object countryNames = Regions.CountryCodes.countryNames;
        regions = new Regions();
    }

    public ModelManager(Context context) {
        ServiceConfig.init(context);
        manager = new ModelEngine(context);
    }
}
