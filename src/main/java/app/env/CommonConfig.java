package app.env;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's identity sent with licence requests: client id (the AGConnect app id), package name
 * and the SHA-256 fingerprint of the signing certificate.
 */
public final class CommonConfig {
    public String clientId;
    public String packageName;
    public String signature;

    public static CommonConfig create(Context context) {
        CommonConfig result = new CommonConfig();
        result.clientId = config.AppConfigStore.Companion.fromContext(context).getString("client/app_id");
        result.packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(result.packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures != null && info.signatures.length > 0) {
                result.signature = fingerprint(info.signatures[0]);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            result.signature = "";
        }
        return result;
    }

    private static String fingerprint(Signature signature) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
