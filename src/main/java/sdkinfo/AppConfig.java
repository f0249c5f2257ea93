package sdkinfo;

/**
 * The host app's identity as the SDK's reports carry it.
 */
public final class AppConfig {
    public String appId;
    public String packageName;
    public String serviceName;
    public boolean openHa = true;
}
