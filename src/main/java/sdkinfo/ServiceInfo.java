package sdkinfo;

/** Who a report is about: the package, app id and name, SDK version and country. */
public final class ServiceInfo {
    public String packageName;
    public String appId;
    public String appName;
    public String version;
    public String countryCode;
}
