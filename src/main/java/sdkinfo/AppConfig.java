package sdkinfo;

/** The host app's settings for the SDK's reports. */
public final class AppConfig {
    public String appId;
    public String packageName;
    public String serviceName;
    public boolean openHa;
}
