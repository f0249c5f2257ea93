/*
 * Immutable value holding one app's package name, app id, version, display name, an open flag and
 * a country code; toString prints all six fields.
 */
package ai.dubbing;

@SuppressWarnings("unused")
public final class AppInfo {
    /**
     * The boolean is the second argument, unlike the field order, and the areaCode argument is
     * stored as countryCode.
     */
    public AppInfo(String packageName, boolean hasOpenHa, String appId, String version, String appName, String areaCode) {
        this.packageName = packageName;
        this.appId = appId;
        this.version = version;
        this.appName = appName;
        this.hasOpenHa = hasOpenHa;
        this.countryCode = areaCode;
    }

    public final String packageName;
    public final String appId;
    public final String version;
    public final String appName;
    public final boolean hasOpenHa;
    public final String countryCode;

    @Override
    public String toString() {
        return "AppInfo{" +
                "packageName='" + packageName + '\'' +
                ", appId='" + appId + '\'' +
                ", version='" + version + '\'' +
                ", appName='" + appName + '\'' +
                ", openHa=" + hasOpenHa +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
