/*
 * Holds seven values in final fields, stored by the constructor as given with no checks, next to a
 * Builder whose six public fields are assigned one at a time and start out null.
 */
package license.auth;

import java.util.List;

/**
 * What a licence request sends: identity headers and the servers to try.
 */
public final class LicenseConfig {
    public final String appId;
    public final String accessToken;
    public final String packageName;
    public final String certFingerprint;
    public final String sdkVersion;
    public final String countryCode;
    /**
     * The list reference is kept as passed, so changes the caller later makes to that list show up
     * here.
     */
    public final List<String> serverUrls;

    public LicenseConfig(String appId, String accessToken, String packageName, String certFingerprint,
                         String sdkVersion, String countryCode, List<String> serverUrls) {
        this.appId = appId;
        this.accessToken = accessToken;
        this.packageName = packageName;
        this.certFingerprint = certFingerprint;
        this.sdkVersion = sdkVersion;
        this.countryCode = countryCode;
        this.serverUrls = serverUrls;
    }

    /**
     * The Builder's fields are named differently from the outer class's fields.
     */
    public static final class Builder {
        public String appInstanceId;
        public String clientId;
        public String packageName;
        public String signature;
        public String sdkVersion;
        public List<String> baseUrls;
    }
}
