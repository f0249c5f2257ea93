package license.data;

/**
 * A decrypted licence file.
 */
public final class LicenseInfo {
}
