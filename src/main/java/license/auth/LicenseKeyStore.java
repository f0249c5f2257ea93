/*
 * Creates, stores and recovers key material, with each piece in its own PrefsStore. A root key is
 * derived on each call from two stored random strings, a hash of the device's android_id and a
 * stored salt. A work key is made once with PBKDF2, stored encrypted under that root key with its
 * own IV, and decrypted on later calls. Byte arrays are saved as Arrays.toString text and read
 * back by parseKeyBytes, and any missing value is generated and stored on first use.
 */
package license.auth;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.h_2;

import app.license.PrefsStore;

import app.media.KeyCipher;

import app.media2.ShapeUtils;

import keyderive.Pbkdf2;

import securekey.RootKeyUtils;
import securekey.SecureRandomUtils;

import java.util.Arrays;

public final class LicenseKeyStore {
    public final PrefsStore workKeyStore;
    public final PrefsStore workIvStore;
    public final PrefsStore rootKey1Store;
    public final PrefsStore rootKey2Store;
    public final PrefsStore rootKey3Store;
    public final PrefsStore rootIvStore;

    public final Context context;

    /**
     * Each store name is built from a prefix picked by isLicense, "_" and mark, so different marks
     * address different stores.
     */
    public LicenseKeyStore(Context context, String mark, boolean isLicense) {
        this.context = context;
        String string = "com.huawei.hms.license.work_key_config";
        this.workKeyStore = new PrefsStore(context, h_2.d(new StringBuilder(), isLicense ? string : "com.huawei.hms.work_key_config", "_" , mark));
        this.workIvStore = new PrefsStore(context, h_2.d(new StringBuilder(), isLicense ? "com.huawei.hms.license.work_iv_config" : "com.huawei.hms.work_iv_config", "_" , mark));
        this.rootKey1Store = new PrefsStore(context, h_2.d(new StringBuilder(), isLicense ? "com.huawei.hms.license.root_key_1st_config" : "com.huawei.hms.root_key_1st_config", "_" , mark));
        this.rootKey2Store = new PrefsStore(context, h_2.d(new StringBuilder(), isLicense ? "com.huawei.hms.license.root_key_2nd_config" : "com.huawei.hms.root_key_2nd_config", "_" , mark));
        this.rootKey3Store = new PrefsStore(context, h_2.d(new StringBuilder(), isLicense ? "com.huawei.hms.license.root_key_3rd_config" : "com.huawei.hms.root_key_3rd_config", "_" , mark));
        this.rootIvStore = new PrefsStore(context, h_2.d(new StringBuilder(), isLicense ? "com.huawei.hms.license.root_iv_config" : "com.huawei.hms.root_iv_config", "_" , mark));

    }

    /**
     * Returns the stored string; when the entry is empty it makes a random 16-character string,
     * stores it and returns it, so later calls see the same value.
     */
    public static String getOrCreateValue(PrefsStore prefsStore, String name) {
        String value1 = prefsStore.preferences.getString(name, "");
        if (value1.isEmpty()) {
            value1 = SecureRandomUtils.generateString(16);
            prefsStore.editor.putString(name, value1).apply();
        }
        return value1;
    }

    /**
     * Derives the root key that protects the work key. Every input is either stored or read from
     * the device, so repeated calls rebuild the same key, which getOrCreateKey needs in order to
     * decrypt.
     */
    public final byte[] buildWorkKey() {
        String rootKeyPart = LicenseKeyStore.getOrCreateValue(this.rootKey1Store, "D");
        String str = LicenseKeyStore.getOrCreateValue(this.rootKey2Store, "E");
        String string = ShapeUtils.sha256Hex(Settings.System.getString(this.context.getContentResolver(), "android_id"));
        String saltString = this.rootKey3Store.preferences.getString("F", "");
        byte[] bytes;
        // The salt is 16 random bytes saved as Arrays.toString text, for example "[7, -2, 90,
        // ...]", and parsed back on later calls.
        if (saltString.isEmpty()) {
            bytes = SecureRandomUtils.generateBytes(16);
            this.rootKey3Store.editor.putString("F", Arrays.toString(bytes)).apply();
        } else {
            bytes = LicenseKeyStore.parseKeyBytes(saltString);
        }
        // The last flag is true on API 26 and above and false below; all other arguments are the
        // same.
        if (Build.VERSION.SDK_INT >= 26) {
            return RootKeyUtils.deriveRootKey(rootKeyPart, str, string, bytes, 32, true);
        }
        return RootKeyUtils.deriveRootKey(rootKeyPart, str, string, bytes, 32, false);
    }

    public final byte[] getOrCreateKey() {
        // A missing "A" or "B" regenerates both, overwriting whichever one was still stored.
        if (this.workKeyStore.preferences.getString("A", "").isEmpty() || this.workIvStore.preferences.getString("B", "").isEmpty()) {
            byte[] key = SecureRandomUtils.generateBytes(16);
            char[] charArray = SecureRandomUtils.generateString(16).toCharArray();
            byte[] aasK = new byte[]{};
            if (Build.VERSION.SDK_INT >= 26) {
                aasK = Pbkdf2.derive(charArray, key, 256, true);
            } else {
                aasK = Pbkdf2.derive(charArray, key, 256, false);
            }
            if (aasK == null) {
                aasK = new byte[]{};
            }
            byte[] workKeyIv = SecureRandomUtils.generateBytes(16);
            // The work key is encrypted under the root key with a fresh 16-byte IV, and both the
            // ciphertext and that IV are stored as text.
            byte[] encryptWorkKey = KeyCipher.encrypt(aasK, this.buildWorkKey(), workKeyIv);
            this.workKeyStore.editor.putString("A", Arrays.toString(encryptWorkKey)).apply();
            this.workIvStore.editor.putString("B", Arrays.toString(workKeyIv)).apply();
            return aasK;
        }
        String workKeyStr = this.workKeyStore.preferences.getString("A", "");
        String workKeyIvStr = this.workIvStore.preferences.getString("B", "");

        byte[] rootKey = this.buildWorkKey();
        return KeyCipher.decrypt(LicenseKeyStore.parseKeyBytes(workKeyStr), rootKey, LicenseKeyStore.parseKeyBytes(workKeyIvStr));
    }

    public final byte[] getRootIv() {
        String rootIv = this.rootIvStore.preferences.getString("C", "");
        if (rootIv.isEmpty()) {
            byte[] result = SecureRandomUtils.generateBytes(16);
            this.rootIvStore.editor.putString("C", Arrays.toString(result)).apply();
            return result;
        }
        return parseKeyBytes(rootIv);
    }

    /**
     * Reverses Arrays.toString: it drops the first and last characters (the brackets), splits on
     * ", " and parses each token as a byte, so "[5, -1, 127]" gives {5, -1, 127}. The text "[]"
     * leaves one empty token, and Byte.parseByte then throws NumberFormatException.
     */
    public static byte[] parseKeyBytes(String string) {
        String[] split = string.substring(1, string.length() - 1).split(", ");
        byte[] bytes = new byte[split.length];
        int i = 0;
        while (i < split.length) {
            bytes[i] = Byte.parseByte(split[i]);
            ++i;
        }
        return bytes;
    }
}
