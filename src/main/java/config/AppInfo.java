/*
 * Builds the identity from a Context: the package name, plus an uppercase hex SHA-256 of the first
 * signing certificate. Every field starts as an empty string, so a null context or a failed lookup
 * leaves empty strings rather than null.
 */
package config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * The app's identity sent with every cloud AI request: app id, package name and the SHA-256
 * fingerprint of the signing certificate.
 */
public final class AppInfo {
    public String appId = "";
    public String packageName = "";
    public String certFingerprint = "";

    public static AppInfo from(Context context) {
        AppInfo info = new AppInfo();
        if (context == null) {
            return info;
        }
        info.packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                // Each digest byte becomes two uppercase hex digits, so the 32-byte SHA-256 gives
                // a 64-character fingerprint; any signature after the first is ignored.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02X", b));
                }
                info.certFingerprint = sb.toString();
            }
        } catch (Exception e) {
            info.certFingerprint = "";
        }
        return info;
    }
}
