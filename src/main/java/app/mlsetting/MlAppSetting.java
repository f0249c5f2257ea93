package app.mlsetting;

/** The ML kit app settings the analytics reports carry. */
public final class MlAppSetting {
    public String appId;
    public String packageName;
    public String serviceName;
    public boolean openHa;
}
