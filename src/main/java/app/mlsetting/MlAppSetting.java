package app.mlsetting;

/**
 * The host app's identity for the kits' reports: app id, package, service name, and whether
 * analytics is on.
 */
public final class MlAppSetting {
    public String appId;
    public String packageName;
    public String serviceName;
    public boolean openHa = true;
}
