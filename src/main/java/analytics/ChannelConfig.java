package analytics;

/**
 * A service's channels: primary for operation events, secondary for maintenance events.
 */
public final class ChannelConfig {
    public ChannelSwitch primaryChannel;
    public ChannelSwitch secondaryChannel;

    public ChannelSwitch getChannel(String type) {
        if ("oper".equals(type)) {
            return primaryChannel;
        }
        if ("maint".equals(type)) {
            return secondaryChannel;
        }
        return null;
    }
}
