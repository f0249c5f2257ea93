package sdkinfo;

/**
 * What a report says about the app: package, app id and name, version, country.
 */
public final class ServiceInfo {
    public String packageName;
    public String appId;
    public String appName;
    public String version;
    public String countryCode;
}
