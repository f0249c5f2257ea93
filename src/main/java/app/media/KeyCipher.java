/*
 * Encrypts or decrypts with AES-GCM and a 128-bit tag, using a new cipher on each call; any
 * failure returns an empty array.
 */
package app.media;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wraps and unwraps a work key under the root key (AES/GCM). A failure gives an empty array.
 */
public final class KeyCipher {
    /**
     * The result is the ciphertext followed by the 16-byte tag.
     */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) {
        return run(Cipher.ENCRYPT_MODE, data, key, iv);
    }

    /**
     * A wrong key, a wrong IV or altered data fails the tag check and gives an empty array.
     */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) {
        return run(Cipher.DECRYPT_MODE, data, key, iv);
    }

    private static byte[] run(int mode, byte[] data, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
