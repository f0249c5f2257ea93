/*
 * current reads the service from SdkHolder, caches it in serviceConfig and returns it; before
 * start it gives null and leaves the cache alone.
 */
package analytics;

import services.ServiceConfig;

/** The started analytics service, if any. */
public final class SdkGate {
    public static ServiceConfig serviceConfig;

    public static ServiceConfig current() {
        return SdkHolder.instance.serviceConfig != null ? (serviceConfig = SdkHolder.instance.serviceConfig) : null;
    }
}
