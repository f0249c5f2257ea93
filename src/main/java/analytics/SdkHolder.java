package analytics;

import services.ServiceConfig;

/** Holds the analytics service once it is started. */
public final class SdkHolder {
    public static final SdkHolder instance = new SdkHolder();
    public volatile ServiceConfig serviceConfig;
}
