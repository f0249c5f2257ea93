package analytics;

import services.ServiceConfig;

/**
 * The set-up analytics service, if any: current() reads it into serviceConfig.
 */
public final class SdkGate {
    public static ServiceConfig serviceConfig;

    public static ServiceConfig current() {
        serviceConfig = SdkHolder.instance.serviceConfig;
        return serviceConfig;
    }
}
