package analytics;

import services.ServiceConfig;

/**
 * The analytics service set up by CommonUtils.init; null until then.
 */
public final class SdkHolder {
    public static final SdkHolder instance = new SdkHolder();

    public volatile ServiceConfig serviceConfig;
}
