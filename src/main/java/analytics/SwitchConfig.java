package analytics;

/** The optional fields a channel adds to its reports. */
public final class SwitchConfig {
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public boolean extraFlag;
}
