package analytics;

/**
 * A channel's collection switches (extra device data the reports may carry).
 */
public final class SwitchConfig {
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public boolean extraFlag;
}
