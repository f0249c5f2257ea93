package analytics;

/** The two report channels of a service. */
public final class ChannelConfig {
    public ChannelSwitch primaryChannel;
    public ChannelSwitch secondaryChannel;

    /** "oper" is the primary channel, "maint" the secondary; others have none. */
    public ChannelSwitch getChannel(String type) {
        if ("oper".equals(type)) {
            return primaryChannel;
        }
        return "maint".equals(type) ? secondaryChannel : null;
    }
}
