/*
 * Opens four PrefsStore groups for one product; each group's name is a shared prefix, a group word
 * and the product id.
 */
package license.auth;

import android.content.Context;

import app.license.PrefsStore;

/**
 * The licence's preference groups (licence, certificate, time, state) for one product.
 */
public final class LicenseStorage {
    public final PrefsStore licensePrefs;
    public final PrefsStore certPrefs;
    public final PrefsStore timePrefs;
    public final PrefsStore statePrefs;

    public LicenseStorage(Context context, String productId, boolean isLicense) {
        // With isLicense true and product id p1, the certificate group is the longer prefix plus
        // "cert_p1"; with false, the shorter prefix is used, so the two modes never share a group.
        String prefix = isLicense ? "com.huawei.hms.license." : "com.huawei.hms.";
        this.licensePrefs = new PrefsStore(context, prefix + "license_" + productId);
        this.certPrefs = new PrefsStore(context, prefix + "cert_" + productId);
        this.timePrefs = new PrefsStore(context, prefix + "time_" + productId);
        this.statePrefs = new PrefsStore(context, prefix + "state_" + productId);
    }
}
