package securekey;

import keyderive.Pbkdf2;

/**
 * The root key: the three stored parts XOR-ed together and stretched with PBKDF2 over the salt.
 */
public final class RootKeyUtils {
    public static byte[] deriveRootKey(String part1, String part2, String part3, byte[] salt, int length,
                                       boolean sha256) {
        char[] a = part1.toCharArray();
        char[] b = part2.toCharArray();
        char[] c = part3.toCharArray();
        int n = Math.min(a.length, Math.min(b.length, c.length));
        char[] mixed = new char[n];
        for (int i = 0; i < n; i++) {
            mixed[i] = (char) (a[i] ^ b[i] ^ c[i]);
        }
        return Pbkdf2.derive(mixed, salt, length * 8, sha256);
    }
}
