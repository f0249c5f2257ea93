package analytics;

/** Whether a channel sends, and where to. */
public final class ChannelSwitch {
    public final boolean enabled;
    public final String endpoint;

    public ChannelSwitch(ContextConfigBuilder.Channel channel) {
        this.endpoint = channel.endpoint;
        this.enabled = channel.endpoint != null && !channel.endpoint.isEmpty();
    }
}
